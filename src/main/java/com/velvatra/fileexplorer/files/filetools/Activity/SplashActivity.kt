package com.velvatra.fileexplorer.files.filetools.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.velvatra.fileexplorer.files.filetools.GoogleMobileAdsConsentManager
import com.velvatra.fileexplorer.files.filetools.Guide1.GuideActivity
import com.velvatra.fileexplorer.files.filetools.R

import unnamed.MultiCallback

/**
 * The launcher. It shows its layout, pads its root for the system bars (MultiCallback mode 11),
 * gathers ad consent and then hands over to the onboarding guide, starting ads first when the
 * consent allows them.
 */
class SplashActivity : AppCompatActivity(), GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    companion object {
        const val defaultFlag = 0
    }

    lateinit var consentManager: GoogleMobileAdsConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), MultiCallback(11))
        consentManager = GoogleMobileAdsConsentManager(this)
        consentManager.gatherConsent(this)
    }

    override fun onConsentGatheringComplete(error: FormError?) {
        if (error != null) {
            Log.w("ASD", "${error.errorCode}: ${error.message}")
        }
        // A form error is only logged. The outcome depends solely on canRequestAds(), so
        // initializeAds() still runs after an error when that returns true.
        if (consentManager.consentInformation.canRequestAds()) {
            Log.d("ASD", "Consent Given")
            initializeAds()
        } else {
            Log.d("ASD", "Consent not Given")
            // Any exception while reading the preference falls back to "false", which is handled
            // the same as a first start.
            val value = try {
                getSharedPreferences("Start", 0).getString("Start", "false")
            } catch (e: Exception) {
                "false"
            }
            // Both branches end in proceedToGuide(). The first pass also stores "true" under
            // "Start", so later passes skip the write.
            if (value!!.equals("false", ignoreCase = true)) {
                Log.d("ASD", "requestConsent: ")
                val editor = getSharedPreferences("Start", 0).edit()
                editor.putString("Start", "true")
                editor.apply()
                proceedToGuide()
            } else {
                proceedToGuide()
            }
        }
    }

    /** Starts the Mobile Ads SDK, which only consent allows, then opens the guide. */
    fun initializeAds() {
        MobileAds.initialize(this)
        proceedToGuide()
    }

    fun proceedToGuide() {
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
    }
}
