/*
 * Runs an onboarding guide that collects the three phone-call permissions, storage access and the
 * draw-over-other-apps permission, then hands off to the home or language screen. onCreate skips
 * the guide when the phone permissions and the overlay permission are already held. Otherwise it
 * wires tap handlers that act on the current pager page: they show the storage dialog or request
 * the overlay permission. Results come back through onRequestPermissionsResult, onActivityResult
 * and onResume. All three re-check the real grant state and share the permissionsGranted,
 * storageGranted, denial-count and dialog fields to decide whether to mark a step done, ask again
 * or open the settings screen. openNextScreen picks the destination from network state and saved
 * preferences.
 */
package com.velvatra.fileexplorer.files.filetools.Guide1

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.util.LegislationUtil
import com.velvatra.fileexplorer.files.filetools.R
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference
import com.velvatra.fileexplorer.files.filetools.Langauge.FirstSelect_Language
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import android.content.SharedPreferences
import java.util.HashMap

import unnamed.GuideStartTask
import unnamed.InsetsListener
import unnamed.LegislationDialogFragment

/**
 * Hosts the guide pager and drives the permission flow; the fields below carry progress between
 * the tap handlers, the companion helpers and the lifecycle and result callbacks.
 */
class GuideActivity : AppCompatActivity() {
    lateinit var rootLayout: RelativeLayout
    lateinit var statusText: TextView
    /**
     * True once the phone-permission step counts as done; the storage dialog buttons read it to
     * choose between asking for phone permissions and asking for storage.
     */
    var permissionsGranted = false
    /**
     * Kept so that the result callbacks and onResume can dismiss the storage dialog after access
     * is granted.
     */
    var storageDialog: Dialog? = null
    /**
     * Set to true only by the 1234 result branch and by onResume on API 32 and above. Nothing in
     * this file sets it back to false.
     */
    var storageGranted: Boolean = false

    lateinit var viewPager: CustomViewPager
    lateinit var dotsIndicator: WormDotsIndicator
    /**
     * Both values are taken from the pager on each tap. nextPage is read later by the
     * request-code-2 result branch.
     */
    var currentPage = 0
    var nextPage = 0


    /**
     * Counts denied phone-permission requests (code 1). From the second denial onward, a dialog
     * with a settings button is shown instead of asking again.
     */
    var phoneDenialCount = 0
    var permissionDialog: Dialog? = null
    /**
     * The editor is attached to the "StatusSaver" preferences in onCreate before any tap handler
     * can write "IsGuide" through it.
     */
    lateinit var prefs: MyPreference
    lateinit var footerLayout: LinearLayout

    lateinit var privacyText: TextView
    /**
     * Counts denials for request code 2. From the second denial onward, the app details settings
     * screen opens directly.
     */
    var settingsDenialCount = 0
    /**
     * Set by every requestManageStorage call. onResume checks it so that it opens the storage
     * screen on its own at most once per activity instance.
     */
    private var manageStorageAsked = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = MyPreference().apply {
            editor = getSharedPreferences("StatusSaver", MODE_PRIVATE).edit()
        }

        // This runs before setContentView, so any locale change it makes is already in place when
        // the layout's strings are inflated.
        AdsConstant.setAppLocale(this, FileManagerSPreference(this).language)
        setContentView(R.layout.activity_guide)


        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootLayout), InsetsListener(11))

        AdsConstant.logAnalyticsEvent(this,"Megh1_Guide","Megh1_Guide","Megh1_Guide")

        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white_black_color))


        viewPager = findViewById(R.id.viewPager)
        dotsIndicator = findViewById(R.id.dotsIndicator)
        statusText = findViewById(R.id.statusText)
        footerLayout = findViewById(R.id.footerLayout)
        privacyText = findViewById(R.id.privacyText)
        rootLayout = findViewById(R.id.rootLayout)
        // Pages here change only where the code assigns currentItem, which the permission
        // callbacks do after a grant.
        viewPager.setPagingEnabled(false)
        // These are the same three permissions that requestPhonePermissions and
        // hasPhonePermissions use. The loop stops at the first one not granted.
        val requiredPermissions = mutableListOf<String>()
        requiredPermissions.add(Manifest.permission.READ_PHONE_STATE)
        requiredPermissions.add(Manifest.permission.CALL_PHONE)
        requiredPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        var allPermissionsGranted = true
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                allPermissionsGranted = false
                break
            }
        }
        // Storage access is not part of this check. A user who already holds the phone and overlay
        // permissions goes on without the storage step.
        if (allPermissionsGranted) {
            // Everything already granted: skip the guide entirely
            if (Settings.canDrawOverlays(this)) {
                openNextScreen()
                return
            }
        }
        viewPager.setCurrentItem(1)
        // The privacy link is shown for every LegislationUtil.a result except OUTSIDE_USA, and
        // hidden for that one.
        if (LegislationUtil.a(this)!=LegislationUtil.USALegislationUser.OUTSIDE_USA)
        {
            privacyText.visibility=View.VISIBLE
        } else{
            privacyText.visibility = View.GONE
        }
        // The URL is read from the privacyPolicyKey preferences file. A missing value or any
        // exception while reading gives an empty string, which is still parsed into a Uri.
        footerLayout.setOnClickListener {
            // Fetch the URL from SharedPreferences
            val privacy_link = try {
                val sharedPreferences = getSharedPreferences(AdsConstant.privacyPolicyKey, MODE_PRIVATE)
                sharedPreferences.getString("color", "") ?: ""
            } catch (e: Exception) {
                ""
            }

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(privacy_link)

            // resolveActivity returns null when no installed app can handle the intent. Checking
            // it first avoids the ActivityNotFoundException that startActivity would throw, and a
            // toast is shown instead.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(applicationContext, "No application can handle this request", Toast.LENGTH_SHORT).show()
            }
        }

        // Outside OUTSIDE_USA, the InsetsListener(12) instance is stored on the
        // CalldoradoApplication.t result before the dialog fragment is shown with tag "caZ".
        // Otherwise showC.c(true) is called directly.
        privacyText.setOnClickListener {
            val context = applicationContext
            val fragmentManager = supportFragmentManager
            val showC = InsetsListener(12)
            if (LegislationUtil.a(context) != LegislationUtil.USALegislationUser.OUTSIDE_USA) {
                CalldoradoApplication.t(context.applicationContext).t =
                    showC
                val dd = LegislationDialogFragment(LegislationUtil.a(context))
                dd.show(fragmentManager, "caZ")
            } else {
                showC.c(true)
            }
        }


        // A tap anywhere on the root layout does the same as a tap on the status text. Page 0
        // passes EULA and PRIVACY_POLICY, both true, to Calldorado.a and then opens the storage
        // dialog. Pages 1 and 2 request the overlay permission and mark the guide as shown.
        rootLayout.setOnClickListener {
            currentPage  = viewPager.currentItem
            nextPage = currentPage + 1
            when (currentPage) {
                0 -> {
                    val conditions = HashMap<Calldorado.Condition, Boolean>().apply {
                        put(Calldorado.Condition.EULA, true)
                        put(Calldorado.Condition.PRIVACY_POLICY, true)
                    }
                    Calldorado.a(this,conditions)
                    showStorageDialog(this)
                }
                1 -> {
                    requestOverlayPermission()
                    val editor: SharedPreferences.Editor = prefs.editor
                    // requestOverlayPermission runs before this write. If overlay is already
                    // allowed, openNextScreen starts the next activity before "IsGuide" is
                    // committed.
                    editor.putBoolean("IsGuide", false) // Set guide as shown
                    // commit writes synchronously and returns a success flag, unlike apply, which
                    // writes in the background.
                    editor.commit()
                }
                2 -> {
                    requestOverlayPermission()
                    val editor: SharedPreferences.Editor = prefs.editor
                    editor.putBoolean("IsGuide", false) // Set guide as shown
                    editor.commit()
                }
            }
        }
        statusText.setOnClickListener {
            // The page is read at tap time, so the branch always matches the page currently shown,
            // including after a callback has moved the pager.
            currentPage = viewPager.currentItem
            nextPage = currentPage + 1

            Log.e("Devtag", "onClick: ------------>$currentPage")

            when (currentPage) {

                0 -> {
                    val conditions = HashMap<Calldorado.Condition, Boolean>().apply {
                        put(Calldorado.Condition.EULA, true)
                        put(Calldorado.Condition.PRIVACY_POLICY, true)
                    }
                    Calldorado.a(this,conditions)
                    showStorageDialog(this)
                }
                1 -> {
                    requestOverlayPermission()
                    val editor: SharedPreferences.Editor = prefs.editor
                    editor.putBoolean("IsGuide", false) // Set guide as shown
                    editor.commit()
                }

                2 -> {
                    requestOverlayPermission()
                    val editor: SharedPreferences.Editor = prefs.editor
                    editor.putBoolean("IsGuide", false) // Set guide as shown
                    editor.commit()
                }
            }
        }
        // The adapter gets two layouts, guide_1 and guide_2, and an inflater bound to this
        // activity.
        val adapter = Guide_View_Adapter().apply {
            pageLayouts =
                arrayOf(R.layout.guide_1, R.layout.guide_2)
            inflater = LayoutInflater.from(this@GuideActivity)
        }

        viewPager.adapter = adapter
        // The dots indicator is bound only after the adapter is set, because it reads the pager's
        // adapter when it is attached.
        dotsIndicator.setViewPager(viewPager)
    }

    companion object {
        const val DEFAULT_PAGE = 0

        /**
         * Creates the storage-permission dialog and stores it in storageDialog so that the result
         * callbacks can dismiss it. Both buttons apply the same three-way rule. If the phone step
         * is not done, they request phone permissions (code 1). If it is done but storage is not,
         * they call requestManageStorage. If both are done, they dismiss the dialog, show the
         * granted text, hide the footer and move to page 1.
         */
        fun showStorageDialog(context: GuideActivity) {
            val dialog = Dialog(context)
            context.storageDialog = dialog

            dialog.setContentView(R.layout.dialog_explor_files_permission)
            // Back or an outside tap closes the dialog without changing any of the permission
            // flags.
            dialog.setCancelable(true)
            // A transparent window background lets the layout's own shape show. The width fills
            // the screen and the height wraps the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val allow = dialog.findViewById<LinearLayout>(R.id.allow)
            val btnLater = dialog.findViewById<LinearLayout>(R.id.btnLater)
            allow.setOnClickListener {
                if (context.permissionsGranted)
                {
                    if (context.storageGranted) {
                        Log.d("GUIDE101", "Both Givennnn")
                        context.storageDialog?.takeIf { it.isShowing }?.dismiss()
                        context.permissionsGranted = true
                        context.statusText.setText(R.string.permissions_given)
                        context.footerLayout.visibility = View.GONE
                        context.viewPager.currentItem = 1

                    } else {
                        Log.e("DEVTAG", "onResume:5 ---------->")
                        context.requestManageStorage()
                    }
                } else{

                    Log.d("GUIDE101", "!st Bakiii----------------")
                    context.requestPhonePermissions()
                }
            }

            // This button runs exactly the same branches as allow, so both buttons lead to the
            // same next request.
            btnLater.setOnClickListener {
                if (context.permissionsGranted)
                {
                    if (context.storageGranted) {
                        Log.d("GUIDE101", "Both Givennnn")
                        context.storageDialog?.takeIf { it.isShowing }?.dismiss()
                        context.permissionsGranted = true
                        context.statusText.setText(R.string.permissions_given)
                        context.footerLayout.visibility = View.GONE
                        context.viewPager.currentItem = 1

                    } else {
                        Log.e("DEVTAG", "onResume:5 ---------->")
                        context.requestManageStorage()
                    }
                } else{

                    Log.d("GUIDE101", "!st Bakiii----------------")
                    context.requestPhonePermissions()
                }
            }

            dialog.show()
        }
        /**
         * An empty array, which Android delivers when the request is interrupted, counts as not
         * granted. Otherwise every entry must equal PERMISSION_GRANTED (0). For example, [0, -1]
         * returns false at the second entry, and [0, 0, 0] returns true.
         */
        fun allGranted(grantResults: IntArray): Boolean {
            if (grantResults.isEmpty()) {
                // If request was canceled
                Log.e("GUIDE101", "Permission request was canceled or not processed.")
                return false
            }
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Log.e("GUIDE101", "Permission denied for some permissions.")
                    return false
                }
            }
            Log.e("GUIDE101", "All permissions granted")
            return true
        }
    }

    /**
     * On API 32 and above, this opens the all-files-access settings screen by its action string.
     * Because it uses startActivity, the user's return is handled in onResume rather than in a
     * result callback. Below 32, it requests read and write storage at runtime with code 1234,
     * which onRequestPermissionsResult handles.
     */
    fun requestManageStorage() {
        Log.e("DEVTAG", "ShowMAngeExternalStorage")
        // The flag is set before either branch, so even a launch that throws counts as asked and
        // stops onResume from launching it again.
        manageStorageAsked = true
        if (Build.VERSION.SDK_INT >= 32) {
            try {
                startActivity(Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"))
                // GuideStartTask(this, 1) is posted 500 ms after the settings screen is started
                // and runs on the main thread. Any exception from the launch or the post is caught
                // and ignored.
                Handler(Looper.getMainLooper()).postDelayed(
                    GuideStartTask(this, 1),
                    500L
                )
            } catch (e: Exception) {
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1234
            )
        }
    }

    /**
     * If the overlay permission is already allowed, this goes straight to openNextScreen.
     * Otherwise it opens the overlay settings page for this package, using a "package:" Uri, and
     * posts GuideStartTask(this, 0) 500 ms later. Exceptions are caught and ignored.
     */
    fun requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Log.e("Devtag", "Nathi: ------------>")
            try {


                val i =
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName)
                    )
                startActivity(i)
                Handler(Looper.getMainLooper()).postDelayed(
                    GuideStartTask(this, 0),
                    500L
                )
            } catch (e: Exception) {
            }
        } else {
            Log.e("Devtag", "Chhe: ------------>")
            openNextScreen()

        }
    }

    /**
     * Builds the list of phone permissions still missing and requests only those, with code 1. For
     * example, if READ_PHONE_STATE is held, only CALL_PHONE and ANSWER_PHONE_CALLS are requested
     * and the method returns false. It returns true, without a request, when nothing is missing.
     */
    fun requestPhonePermissions(): Boolean {
        // List all required permissions
        val requiredPermissions = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS
        )

        // Find the permissions that have not been granted yet
        val permissionsToRequest = mutableListOf<String>()

        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("GUIDE101", "checkAndRequestPhonePermissions:================ $permission")
                permissionsToRequest.add(permission)
            }

        }
        // If there are any permissions to request, show the system dialog
        if (permissionsToRequest.isNotEmpty()) {
            Log.d("GUIDE101", "checkAndRequestPhonePermissions:1111111111 ")
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 1)
            return false // Some permissions are not granted yet
        }

        return true // All permissions are granted
    }

    /**
     * Checks the same three permissions without requesting them. onResume, onActivityResult and
     * the result handler use it as the gate before marking the guide steps done.
     */
    fun hasPhonePermissions(): Boolean {
        // List all required permissions
        val requiredPermissions = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS
        )

        // Check each permission; return false if any not granted
        for (perm in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true // All permissions granted
    }
    /**
     * When online, the method reads "Is_Lang_Screen". Only a value equal to "true", ignoring case,
     * leads to the language check; an exception while reading also counts as "true". The language
     * check reads the boolean "color": true opens HomeActivity and false opens
     * FirstSelect_Language. When offline, it skips "Is_Lang_Screen" and uses only "color". For
     * example, online with "TRUE" and color false, it opens FirstSelect_Language.
     */
    fun openNextScreen() {
        Log.d("PERMS85", "onClick_whistle: ")
        if (AdsConstant.isNetworkConnected(this))
        {
            val screenName  = try {
                val sharedPreferences = getSharedPreferences(AdsConstant.langScreenKey, MODE_PRIVATE)
                // The default is a single space, so an unset key does not equal "true" and routes
                // straight to HomeActivity. A null result also compares as not equal.
                sharedPreferences.getString("Is_Lang_Screen", " ")}catch (e:Exception){"true"}
            if (screenName.equals("true", true)) {

                val savedColor = try {
                    val prefs = getSharedPreferences(AdsConstant.languagePrefsName, MODE_PRIVATE)
                    prefs.getBoolean("color", false)
                }catch (e:Exception)
                {
                    false
                }

                if (savedColor) {
                    val intent = Intent(this,
                        HomeActivity::class.java)
                    // SINGLE_TOP with REORDER_TO_FRONT brings an existing HomeActivity in this
                    // task to the front instead of stacking a second one.
                    intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                } else {
                    startActivity(Intent(this, FirstSelect_Language::class.java))
                }
            } else {
                val intent = Intent(this,
                    HomeActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }
        }else {

            val savedColor = try {
                val prefs = getSharedPreferences(AdsConstant.languagePrefsName, MODE_PRIVATE)
                prefs.getBoolean("color", false)
            }catch (e:Exception)
            {
                false
            }

            if (savedColor) {
                val intent = Intent(this,
                    HomeActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            } else {
                startActivity(Intent(this, FirstSelect_Language::class.java))
            }
        }

    }
    /**
     * The overlay check runs first for every request code. So openNextScreen can start and the
     * 1234 branch can still update this activity in the same call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("GUIDE101", "requestCode:--------------- $requestCode")
        Log.d("PERMS101", "resultCode:--------------- $resultCode")

        // No request-code check is done here, so any result that arrives while the overlay
        // permission is allowed leaves the guide.
        if (Settings.canDrawOverlays(this)) {
            openNextScreen()
        }


        if (requestCode == 1234) {
            // API 32 and above checks all-files access; older versions check the two runtime
            // storage permissions. In both cases the UI is marked done only when the phone
            // permissions are also held.
            if (Build.VERSION.SDK_INT >= 32) {
                if (Environment.isExternalStorageManager()) {
                    if (hasPhonePermissions()){
                        Log.e("DEVTAG", "Result Donneee: ==========>")
                        storageDialog?.takeIf { it.isShowing }?.dismiss()

                        permissionsGranted = true
                        statusText.setText(R.string.permissions_given)
                        footerLayout.visibility = View.GONE
                        viewPager.currentItem = 1
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (hasPhonePermissions()){
                        Log.e("DEVTAG", "Result Donneee: ==========>")
                        storageDialog?.takeIf { it.isShowing }?.dismiss()

                        permissionsGranted = true
                        statusText.setText(R.string.permissions_given)
                        footerLayout.visibility = View.GONE
                        viewPager.currentItem = 1
                    }
                }
            }
        }
    }
    override fun onBackPressed() {
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so back leaves the app instead of stepping back through the guide.
        finishAffinity()
    }
    /**
     * Dispatches on request code. Code 1 is the phone permissions from requestPhonePermissions.
     * Code 1234 is the runtime storage request below API 32. Codes 2 and 3 handle results for
     * requests made with those codes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("PERMS101", "onRequestPermissionsResult: $requestCode")
        Log.d("PERMS101", "onRequestPermissionsResult: $permissions")
        Log.d("GUIDE101", "onRequestPermissionsResult#####: $grantResults")

        when (requestCode) {
            1 -> {
                // After the phone permissions are granted, storage is checked right away. If
                // storage is missing, requestManageStorage is called, which chains the phone step
                // straight into the storage step.
                if (allGranted(grantResults)) {
                    permissionsGranted = true
                    storageDialog?.dismiss()
                    if (Build.VERSION.SDK_INT >= 32) {
                        if (Environment.isExternalStorageManager() && hasPhonePermissions()) {
                            permissionDialog?.takeIf { it.isShowing }?.dismiss()
                            storageDialog?.takeIf { it.isShowing }?.dismiss()
                            permissionsGranted = true
                            statusText.setText(R.string.permissions_given)
                            footerLayout.visibility = View.GONE
                            viewPager.currentItem = 1
                        } else{
                            Log.e("DEVTAG", "onResume:3 ---------->")
                            requestManageStorage()
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            hasPhonePermissions()){
                            permissionDialog?.takeIf { it.isShowing }?.dismiss()
                            storageDialog?.takeIf { it.isShowing }?.dismiss()
                            permissionsGranted = true
                            statusText.setText(R.string.permissions_given)
                            footerLayout.visibility = View.GONE
                            viewPager.currentItem = 1
                        }else {
                            Log.e("DEVTAG", "onResume:2 ---------->")
                            requestManageStorage()
                        }
                    }

                    Log.d("GUIDE101@@", "Pelaaa----------: $phoneDenialCount")
                } else {
                    permissionsGranted = false
                    Log.d("GUIDE101@@", "Pelaaa----------: $phoneDenialCount")
                    phoneDenialCount++
                    Log.d("GUIDE101@@", "phonePermissionDenialCount----------: $phoneDenialCount")

                    Log.d("GUIDE101@@", "grantResults.length----------: ${grantResults.size}")
                    // The non-empty check keeps an interrupted request from opening the dialog.
                    // That case falls through to the next branch, which only logs.
                    if (phoneDenialCount >= 2 && grantResults.isNotEmpty()) {
                        Log.d("GUIDE101@@", "Dialoggg----------: ")
                        val dialog = Dialog(this)
                        permissionDialog = dialog

                        dialog.setContentView(R.layout.dialog_permission)
                        dialog.setCancelable(true)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        val btnSettings = dialog.findViewById<TextView>(R.id.btnSettings)
                        // The button opens this app's details page but does not dismiss the
                        // dialog. onResume dismisses permissionDialog once the phone permissions
                        // are held.
                        btnSettings.setOnClickListener {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            startActivity(intent)
                        }
                        dialog.show()
                    } else if (grantResults.isEmpty()) {
                        Log.d("GUIDE101@@", "Kainai----------: ")
                    } else {
                        Log.d("GUIDE101@@", "Defaulltttt----------: ")
                        requestPhonePermissions()
                    }
                }
            }

            // On a grant, the pager moves to nextPage, which the last tap computed as its page
            // plus one. On denial, each request after the first opens app settings instead of
            // doing nothing.
            2 -> {
                if (allGranted(grantResults)) {
                    statusText.setText(R.string.final_step)
                    footerLayout.visibility = View.GONE
                    viewPager.currentItem = nextPage

                } else {
                    // Open the app settings after repeated denials
                    settingsDenialCount++
                    if (settingsDenialCount >= 2) {

                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        startActivity(intent)
                    }
                }
            }

            // The grant result is ignored here; only the current overlay state decides between
            // leaving the guide and asking again.
            3 -> {
                if (Settings.canDrawOverlays(this)) {
                    openNextScreen()
                } else {
                    requestOverlayPermission()
                }
            }


            1234 -> {
                Log.e("DEVTAG", "onRequestPermissionsResult@@@@: ------------>$storageGranted")
                // A single granted entry is enough. For example, [0, -1], read granted and write
                // denied, sets storageGranted to true and marks the step done.
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        storageGranted = true
                        break
                    }
                }
                if (storageGranted) {
                    Log.e("DEVTAG", "Doneee@@@@: ------------>")
                    storageDialog?.takeIf { it.isShowing }?.dismiss()
                    permissionsGranted = true
                    statusText.setText(R.string.permissions_given)
                    footerLayout.visibility = View.GONE
                    viewPager.currentItem = 1
                }
                Log.e(

                    "GUIDE101",
                    "onRequestPermissionsResult@@@@: ------------>$storageGranted"
                )

            }
        }
    }

    /**
     * Reports the screen view on every resume, including each return from a settings screen opened
     * by this activity.
     */
    override fun onResume() {
        super.onResume()
        AdsConstant.reportScreenViewed("GuideActivity")

        Log.d("GUIDE101", "Resumeee----------------$storageGranted***********${permissionsGranted}9999999${hasPhonePermissions()}")
        // Runs when the user comes back from a settings screen. The guard means the storage step
        // is driven from here only until it first succeeds.
        if ((!permissionsGranted || (Build.VERSION.SDK_INT >= 32 && !storageGranted)) && hasPhonePermissions()) {
            // The dialog is dismissed and the phone step is marked done whether or not the dialog
            // is still showing.
            permissionDialog?.let { dialog ->
                dialog.dismiss()
                permissionsGranted = true
            }

            // Setting storageGranted here makes the guard false on later resumes, so this block
            // stops once all-files access is confirmed.
            if (Build.VERSION.SDK_INT >= 32) {
                if (Environment.isExternalStorageManager()) {
                    if (hasPhonePermissions()){
                        storageGranted = true
                        permissionDialog?.takeIf { it.isShowing }?.dismiss()
                        storageDialog?.takeIf { it.isShowing }?.dismiss()
                        permissionsGranted = true
                        statusText.setText(R.string.permissions_given)
                        footerLayout.visibility = View.GONE
                        viewPager.currentItem = 1
                    }else {
                        Log.e("DEVTAG", "onResume:1 ---------->")
                        requestManageStorage()
                    }
                } else {
                    // The phone step is marked done even though storage is still missing.
                    // manageStorageAsked keeps the settings screen from reopening on each resume
                    // after the user comes back without granting.
                    Log.e("DEVTAG", "onResume:1 ---------->")
                    permissionsGranted = true
                    if (!manageStorageAsked) {
                        requestManageStorage()
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    hasPhonePermissions()) {
                    permissionDialog?.takeIf { it.isShowing }?.dismiss()
                    storageDialog?.takeIf { it.isShowing }?.dismiss()
                    permissionsGranted = true
                    statusText.setText(R.string.permissions_given)
                    footerLayout.visibility = View.GONE
                    viewPager.currentItem = 1

                }else {
                    Log.e("DEVTAG", "onResume:4 ---------->")
                    // Setting the flag here means that on API levels below 32 this resume block
                    // runs at most once more after this point.
                    permissionsGranted = true
                    if (!manageStorageAsked) {
                        requestManageStorage()
                    }
                }
            }

        }


    }
}
