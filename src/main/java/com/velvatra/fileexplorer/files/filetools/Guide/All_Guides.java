/*
 * Runs an onboarding guide in a ViewPager paired with a dots indicator, then hands off to
 * HomeActivity through openHome. openHome stores "color" = "true" in AdUtils.colorPrefs, while
 * back stores "false" and closes the task. Page index 2 is handled as the final page. Reaching it
 * or pressing next on it consults AdUtils for the ad status, the interstitial id and ad readiness.
 * Those results decide whether circularButton or imageView is shown and whether a runnable is
 * posted after 3000 ms. onCreate also fills the ad area with a native view or a banner, or
 * collapses it, depending on strings stored in the AdUtils preference files.
 */
package com.velvatra.fileexplorer.files.filetools.Guide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ads.AdUtils;
import ads.BannerAdListener;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import g.e_2;

import guide.GuideAdCallback;
import guide.GuideAdLoadCallback;
import guide.GuideNextRunnable;
import guide.GuidePageRunnable;
import guide.ViewPagerAdapter3;

import r6.f_2;
import r6.g_2;
import r6.h_2;
import r6.j;

public class All_Guides extends e_2 {
    /**
     * Static, so shared by every instance. onCreate overwrites it from IS_GUIDE_SETTING in the
     * "application" prefs, using the current value as the default, so a stored value wins.
     */
    public static boolean isGuideSetting = true;
    public SharedPreferences preferences;
    public ImageView imageView;
    public LinearLayout nextButton;
    public DotsIndicator dotsIndicator;
    public TextView skipView;
    public ViewPager viewPager;
    public LinearLayout circularButton;
    public LinearLayout bannerContainer;
    public RelativeLayout addContainer;
    public FrameLayout nativeDetailContainer, shimmerContainer;

    @Override
    public void onBackPressed() {
        // Back writes "false", the opposite of openHome's "true", before finishing this activity
        // and those below it in the task.
        SharedPreferences shnfdfgdf = getSharedPreferences(AdUtils.colorPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor dfjdhfkj = shnfdfgdf.edit();
        dfjdhfkj.putString("color", "false");
        dfjdhfkj.apply();
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code comes from "lan" in the NAME prefs, defaulting to "en", and is passed
        // to AdUtils.setLocale before the layout is inflated.
        SharedPreferences sharedPreferences = this.getSharedPreferences("NAME", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("lan", "en");
        AdUtils.setLocale(All_Guides.this, language);
        setContentView(R.layout.activity_allguide);
        addContainer = findViewById(R.id.addcontain);
        nativeDetailContainer = findViewById(R.id.native_detail);
        shimmerContainer = findViewById(R.id.fl_shimemr);
        bannerContainer = findViewById(R.id.banner_native);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsIndicator = findViewById(R.id.dot1);
        skipView = findViewById(R.id.skip);
        imageView = findViewById(R.id.imageview);
        nextButton = findViewById(R.id.rvnext);
        circularButton = findViewById(R.id.circularbuttion);
        preferences = getSharedPreferences("application", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        isGuideSetting = preferences.getBoolean("IS_GUIDE_SETTING", isGuideSetting);
        ViewPagerAdapter3 viewPagerAdapter = new ViewPagerAdapter3(All_Guides.this);
        viewPager.setAdapter(viewPagerAdapter);
        dotsIndicator.setViewPager(viewPager);
        // Always starts at the first page, index 0.
        viewPager.setCurrentItem(0);

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHome();
            }
        });

        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int i, float v, int i1) {

            }

            @Override
            public void b(int i) {

            }

            // Of the three listener methods only c does anything. For index 2 it hides the skip
            // view; for any other index it shows the skip view again, so moving back from the last
            // page restores it.
            @Override
            public void c(int i) {
                if (i == 2) {
                    skipView.setVisibility(View.INVISIBLE);
                    // Three checks in turn: the ad status must equal "on" ignoring case, the
                    // interstitial id must be non-empty, and AdUtils.isAdReady must be true. Only
                    // when all three pass is circularButton shown and GuidePageRunnable posted;
                    // any failure shows imageView and calls setAdFlag(true).
                    if (AdUtils.getAdStatus(All_Guides.this).equalsIgnoreCase("on")) {
                        if (!AdUtils.getInterstitialId(All_Guides.this).equals("")) {
                            if (AdUtils.isAdReady(All_Guides.this)) {
                                circularButton.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.GONE);
                                // A Handler built with no arguments posts to the looper of the
                                // current thread. Here that is the thread running the listener.
                                new Handler().postDelayed(new GuidePageRunnable(All_Guides.this), 3000);
                            } else {
                                circularButton.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                AdUtils.setAdFlag(All_Guides.this, true);
                            }
                        } else {
                            circularButton.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            AdUtils.setAdFlag(All_Guides.this, true);
                        }
                    } else {
                        circularButton.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        AdUtils.setAdFlag(All_Guides.this, true);
                    }
                } else {
                    skipView.setVisibility(View.VISIBLE);
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // current is the next index, computed before the last-page test and used only on
                // earlier pages. For example, on page 0 the pager moves to 1.
                int current = viewPager.getCurrentItem() + 1;
                // Next on the final page repeats the checks made in c, but when the ad is not
                // ready it falls back to the steps below instead of setting the flag.
                if (viewPager.getCurrentItem() == 2) {
                    if (AdUtils.getAdStatus(All_Guides.this).equalsIgnoreCase("on")) {
                        if (!AdUtils.getInterstitialId(All_Guides.this).equals("")) {
                            if (AdUtils.isAdReady(All_Guides.this)) {
                                circularButton.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.GONE);
                                new Handler().postDelayed(new GuideNextRunnable(All_Guides.this), 3000);
                            } else {
                                if (!AdUtils.getInterstitialId(All_Guides.this).equals("")) {
                                    // An existing AdUtils.interstitialAd is passed a
                                    // GuideAdCallback through b. Without one, a new load is
                                    // started only if canLoadAds, the "on" status and a non-empty
                                    // id all hold; each other outcome goes straight to openHome.
                                    if (AdUtils.interstitialAd != null) {
                                        AdUtils.interstitialAd.b(new GuideAdCallback(All_Guides.this));
                                    } else {
                                        if (AdUtils.canLoadAds(All_Guides.this)) {
                                            if (AdUtils.getAdStatus(All_Guides.this).equalsIgnoreCase("on")) {
                                                if (!AdUtils.getInterstitialId(All_Guides.this).equals("")) {
                                                    f_2.a_2 builder = new f_2.a_2();
                                                    f_2 adRequest = new f_2(builder);
                                                    // a7.a_2.a receives this activity, the interstitial
                                                    // id, an f_2 built from a fresh f_2.a_2, and a
                                                    // GuideAdLoadCallback.
                                                    a7.a_2.a(All_Guides.this, AdUtils.getInterstitialId(All_Guides.this), adRequest,
                                                            new GuideAdLoadCallback(All_Guides.this)
                                                    );
                                                } else {
                                                    openHome();
                                                }

                                            } else {
                                                openHome();
                                            }
                                        } else {
                                            openHome();
                                        }
                                    }
                                } else {
                                    openHome();
                                }
                            }
                        } else {
                            openHome();
                        }
                    } else {
                        openHome();
                    }
                } else {
                    // On pages before index 2, imageView is restored and the pager advances one
                    // page.
                    circularButton.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(current);
                }

            }
        });
        // params is assigned only on the fallback paths. The native and banner paths return early,
        // so the last two statements of onCreate run only when neither is set up.
        RelativeLayout.LayoutParams params;
        if (AdUtils.canLoadAds(All_Guides.this)) {
            if (AdUtils.getAdStatus(All_Guides.this).equalsIgnoreCase("on")) {
                String nativeid = "";
                try {
                    // getString throws ClassCastException if the key holds a non-String value. The
                    // catch keeps "" in that case, which counts as not enabled.
                    nativeid = All_Guides.this.getSharedPreferences(AdUtils.nativePrefs, MODE_PRIVATE).getString("Is_Guide_Native", "");
                } catch (Exception ignored) {
                }
                // Only the string "true", matched ignoring case, selects the native path; any
                // other value falls to the banner check.
                if (nativeid.equalsIgnoreCase("true")) {
                    if (!AdUtils.getNativeId(All_Guides.this).equalsIgnoreCase("")) {
                        // The early return skips the collapse below and leaves shimmerContainer
                        // visible for AdUtils.loadNative to handle.
                        AdUtils.loadNative(All_Guides.this, nativeDetailContainer, addContainer, bannerContainer, shimmerContainer);
                        return;
                    } else {
                        params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                } else {
                    String banneris = "";
                    try {
                        banneris = All_Guides.this.getSharedPreferences(AdUtils.bannerPrefs, MODE_PRIVATE).getString("Bannerguide", "");
                    } catch (Exception ignored) {
                    }
                    // The same non-empty "Bannerguide" string serves as both the on-switch and the
                    // ad unit id set below.
                    if (!banneris.equalsIgnoreCase("")) {
                        LinearLayout adView = bannerContainer;
                        FrameLayout shimmer = shimmerContainer;
                        // The h_2 view, typed as j, gets size g_2.j and the stored id. It is then
                        // passed a default f_2 through a, added to bannerContainer, and given a
                        // BannerAdListener holding the shimmer and container.
                        j mAdview = new h_2(All_Guides.this);
                        mAdview.setAdSize(g_2.j);
                        String adUnitId = "";
                        try {
                            adUnitId = All_Guides.this.getSharedPreferences(AdUtils.bannerPrefs, MODE_PRIVATE).getString("Bannerguide", "");
                        } catch (Exception ignored) {
                        }
                        mAdview.setAdUnitId(adUnitId);
                        f_2.a_2 builder = new f_2.a_2();
                        mAdview.a(new f_2(builder));
                        adView.addView(mAdview);
                        mAdview.setAdListener(new BannerAdListener(shimmer, adView));
                        return;
                    } else {
                        params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            } else {
                params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With no ad placed, addContainer gets full width and content height, and the shimmer is
        // hidden.
        addContainer.setLayoutParams(params);
        shimmerContainer.setVisibility(View.GONE);
    }

    /**
     * The "true" value is written with apply, which saves in the background, and HomeActivity is
     * started without finishing this activity.
     */
    public void openHome() {
        SharedPreferences shnfdfgd = getSharedPreferences(AdUtils.colorPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor dfjdhfk = shnfdfgd.edit();
        dfjdhfk.putString("color", "true");
        dfjdhfk.apply();
        startActivity(new Intent(All_Guides.this, HomeActivity.class));
    }
}
