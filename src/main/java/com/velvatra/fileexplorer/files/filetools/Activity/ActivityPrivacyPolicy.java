/*
 * Shows a web page whose URL is read from shared preferences, in an activity that hides the
 * navigation bar. A progress dialog appears while the page loads and closes when loading finishes
 * or the activity is destroyed. Load errors are shown in an alert, and any link the page follows
 * is handed to another app instead of loading in place. A screen view is reported on each resume.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class ActivityPrivacyPolicy extends AppCompatActivity {
    public WebView webView;
    public ProgressDialog loadingDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        ViewCompat.setOnApplyWindowInsetsListener( findViewById( R.id.lyt_main_content), new DispatchingCallback3( 2 ) );
        // Android R and later hide the bar through WindowInsetsController. Older versions set the
        // legacy system UI flags on the decor view, where IMMERSIVE_STICKY lets the bars reappear
        // briefly on a swipe and then hide again.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            @SuppressLint("WrongConstant") final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);

            }
        } else {

            View decorView = getWindow().getDecorView();
            // Hide the navigation bar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);

        }
        try {
            webView = findViewById(R.id.webView);
            if (webView != null) {
                webView.getSettings().setJavaScriptEnabled(true);

                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // One dialog is created up front and reused for every load error, with each error
                // replacing its title and message.
                AlertDialog dialog = builder.create();
                loadingDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {

                        // Dismissal is skipped once the activity is finishing; in that case
                        // onDestroy dismisses the dialog instead.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            if (!isFinishing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String
                            description, String failingUrl) {
                        dialog.setTitle("Error");
                        dialog.setMessage(description);
                        dialog.show();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true keeps the WebView from navigating, so each link opens in
                        // whichever app handles ACTION_VIEW for that URL.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                        return true;
                    }
                });
                String url = "";
                try {
                    // The URL is stored under the "color" key in the preferences file named by
                    // AdsConstant.privacyPolicyKey. A failed read leaves url at its initial value.
                    SharedPreferences pref = getSharedPreferences(AdsConstant.privacyPolicyKey, MODE_PRIVATE);
                    url = pref.getString("color", "");
                } catch (Exception ignored) {
                }
                webView.loadUrl(url);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly without calling the superclass handler.
        finish();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen under the name "PrivacyPolicy" every time the activity comes to the
        // foreground.
        AdsConstant.reportScreenViewed("PrivacyPolicy");
    }
}
