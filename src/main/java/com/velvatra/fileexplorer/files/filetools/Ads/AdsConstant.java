/*
 * Static helpers that load Google Mobile Ads banners and native ads into containers the caller
 * passes in, log analytics events, and read or write small SharedPreferences values that control
 * how ads are styled. The two native loaders store each ad they receive in the static fields
 * homeNativeAd and secondNativeAd. The populate methods read those fields rather than a parameter,
 * so a loader must store the ad before it populates the view. A later call that finds a field
 * filled draws from it and makes no new request. A click clears the field and starts a new
 * request, and the styling methods read a twist flag and a color string from preferences each time
 * a native view is filled.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.appmetrica.analytics.AppMetrica;

import java.util.Locale;
import java.util.Objects;

import unnamed.IntentUtils;

/**
 * Has no instance state: every member is static, so the two NativeAd fields act as a cache shared
 * by every Activity that calls the loaders.
 */
public class AdsConstant {
    /**
     * Cache for the bottom native ad: set by loadBottomNativeAd when a load succeeds and read by
     * populateBottomNativeAdView. It is cleared on a click, on a failed load, and right after a
     * cached ad has been drawn, so a cached bottom ad is shown at most once.
     */
    public static NativeAd secondNativeAd = null;
    /**
     * Cache for the home native ad. Unlike the bottom cache it stays set after it is drawn, so
     * every later loadHomeNativeAd call redraws the same ad until a click or a failed load sets it
     * back to null. populateNativeAdView takes its text, icon and media from here.
     */
    public static NativeAd homeNativeAd = null;
    public static InterstitialAd interstitialAd;
    /**
     * Computed once, when the class is initialised, from the external storage root; the trailing
     * slash lets callers append a file name directly.
     */
    public static final String recyclerBinPath =
            Environment.getExternalStorageDirectory()
                    .getPath() + "/.FILEMANAGER/Recyclerbin/";
    /**
     * These strings name SharedPreferences files or keys. Some serve as both, for example
     * homeNativeBottomKey, otherClickPrefsName and exitPrefsName are each used as the file name
     * and as the key inside it.
     */
    public static final String ratePrefsName = "rate";
    public static final String langScreenKey = "Is_Lang_Screen";
    public static final String homeNativeKey = "Is_Home_Native";
    public static final String homeNativeBottomKey = "Is_Home_Native_bottom";
    public static final String nativeColorPrefsName = "Native_Color";
    public static final String twistPrefsName = "Is_Twist";
    public static final String exitPrefsName = "exit";
    public static final String guideNativeKey = "Is_Guide_Native";
    public static final String languagePrefsName = "SETLANG";
    public static final String firstRatePrefsName = "FIRSTRATE";
    public static final String ratingKey = "Is_Rating";
    public static final String adsStatusPrefsName = "Ads_Status";
    public static final String homeClickPrefsName = "Ads_HomeClick";
    public static final String otherClickPrefsName = "Ads_OtherClick";
    public static final String privacyPolicyKey = "Privacy_Policy";
    public static final String langNativeKey = "Is_Lang_Native";

    /**
     * Builds a Bundle through IntentUtils.createBundle from the key and value, then logs it to
     * Firebase Analytics under eventName. Every call in this file passes the same string for all
     * three arguments.
     */
    public static void logAnalyticsEvent(
            Context context, String paramKey, String paramValue, String eventName) {
        Bundle bundle = IntentUtils.createBundle(paramKey, paramValue);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    /**
     * Creates an anchored adaptive banner sized to the container's width, swaps it into
     * adContainer and requests an ad. The listener then hides mLoadingBar, and on failure it also
     * hides the container.
     */
    public static void loadBannerAd(
            Activity activity, ViewGroup adContainer, FrameLayout mLoadingBar) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        int adWidthPixels = adContainer.getWidth();
        // A container that has not been laid out yet reports a width of 0, so the full screen
        // width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Adaptive sizes are given in dp, so the pixel width is divided by density. For example,
        // 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        BaseAdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        String adUnitId = "YOUR_HOME_BANNER_AD_UNIT_ID";
        adView.setAdUnitId(adUnitId);
        adView.loadAd(new AdRequest.Builder().build());
        // Existing children are removed first, so repeated calls replace the banner instead of
        // stacking banners in the container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public final void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public final void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Code to be executed when an ad request fails.
                        Log.e("DASUUUU", "Faileddd: ------------>" + loadAdError.getCode());
                        // On failure both the spinner and the whole container are hidden so no
                        // empty slot remains. On success only the spinner is hidden, which leaves
                        // the banner visible.
                        logAnalyticsEvent(
                                activity,
                                "Tova_Fail_BannerHomeAd",
                                "Tova_Fail_BannerHomeAd",
                                "Tova_Fail_BannerHomeAd");
                        mLoadingBar.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onAdLoaded() {
                        logAnalyticsEvent(
                                activity,
                                "Tova_Load_BannerHomeAd",
                                "Tova_Load_BannerHomeAd",
                                "Tova_Load_BannerHomeAd");
                        // Code to be executed when an ad finishes loading.
                        Log.e("DASUUUU", "onAdLoaded: ------------>");
                        mLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                    }
                });
    }

    /**
     * Starts the given Activity class through an explicit Intent that carries no extras or flags.
     */
    public static void openActivity(Context context, Class activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Shows the home native ad in nativeAdContainer. With an empty cache it requests a new ad, and
     * with a filled cache it inflates the layout again and redraws the cached ad without a
     * request.
     */
    public static void loadHomeNativeAd(
            Activity activity,
            ViewGroup nativeAdContainer,
            FrameLayout adLoadingBar,
            LinearLayout noInternetFrame,
            RelativeLayout space) {
        // A null cache means nothing has loaded yet, or the last ad was clicked or failed to load.
        if (homeNativeAd == null) {
            String adUnitId = "YOUR_HOME_NATIVE_AD_UNIT_ID";
            AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public final void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            adLoadingBar.setVisibility(View.GONE);
                            int nativeres;
                            nativeres = R.layout.ad_unified_native;
                            NativeAdView adView =
                                    (NativeAdView)
                                            activity.getLayoutInflater().inflate(nativeres, null);
                            Button callToActionText = adView.findViewById(R.id.ad_call_to_action);
                            // The cache must be set before populateNativeAdView runs, because that
                            // method reads homeNativeAd, not its first argument, for the media,
                            // headline, body, button and icon.
                            homeNativeAd = unifiedNativeAd;
                            populateNativeAdView(unifiedNativeAd, adView, activity);
                            // Clearing the container first keeps one ad view in it even when a
                            // reload after a click draws a second time.
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(adView);
                        }
                    });
            // Video creatives start with sound, because setStartMuted is false.
            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(false).build();
            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader =
                    builder.withAdListener(
                                    new AdListener() {
                                        @Override
                                        public final void onAdClicked() {
                                            super.onAdClicked();
                                            // After a click the cache is dropped and a new load is
                                            // posted to the main looper 2000 ms later, so the same
                                            // views get a fresh ad once the user comes back.
                                            homeNativeAd = null;

                                            new Handler(Looper.getMainLooper())
                                                    .postDelayed(
                                                            new Runnable() {
                                                                @Override
                                                                public final void run() {
                                                                    loadHomeNativeAd(
                                                                            activity,
                                                                            nativeAdContainer,
                                                                            adLoadingBar,
                                                                            noInternetFrame,
                                                                            space);
                                                                }
                                                            },
                                                            2000);
                                        }

                                        @Override
                                        public final void onAdFailedToLoad(
                                                LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            // A failed load leaves the cache null so the next call
                                            // tries again. It hides the spacer, the container and
                                            // the spinner so no blank area is left on screen.
                                            homeNativeAd = null;
                                            Log.d("GGGGGG", "onAdFailedToLoad: ");

                                            space.setVisibility(View.GONE);
                                            nativeAdContainer.setVisibility(View.GONE);
                                            adLoadingBar.setVisibility(View.GONE);
                                        }
                                    })
                            .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // Cached path: no network request is made, and homeNativeAd is left set so that later
            // calls keep showing this same ad.
            Log.d("LINAAA66", "LoadLanguage_NativeAdsID1 elsee: ");
            adLoadingBar.setVisibility(View.GONE);
            int nativeres = R.layout.ad_unified_native;
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(nativeres, null);
            NativeAdView adView2 = adView.findViewById(R.id.adView1);

            populateNativeAdView(homeNativeAd, adView, activity);
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
        }
    }

    /**
     * Loads a fixed 300x250 dp medium rectangle banner into adContainerMediumBanner, replacing any
     * previous children. The listener hides the spinner on load, and on failure it hides the
     * spinner and the container.
     */
    public static void loadMediumBannerAd(
            Activity activity, FrameLayout mLoadingBar, LinearLayout adContainerMediumBanner) {
        BaseAdView mediumAdView = new AdView(activity);
        mediumAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        String adUnitId = "YOUR_MEDIUM_BANNER_AD_UNIT_ID";
        mediumAdView.setAdUnitId(adUnitId);
        mediumAdView.loadAd(new AdRequest.Builder().build());
        adContainerMediumBanner.removeAllViews();
        adContainerMediumBanner.addView(mediumAdView);
        mediumAdView.setAdListener(
                new AdListener() {
                    @Override
                    public final void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public final void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only a successful load sends an analytics event; a failure is only
                        // logged with its error code.
                        Log.d("TOMAS", "BigBanner_ID1 onAdFailedToLoad: " + loadAdError.getCode());
                        // Code to be executed when an ad request fails.
                        mLoadingBar.setVisibility(View.GONE);
                        adContainerMediumBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onAdLoaded() {
                        logAnalyticsEvent(
                                activity,
                                "Lang_Banner_load",
                                "Lang_Banner_load",
                                "Lang_Banner_load");
                        Log.d(
                                "TOMAS",
                                "BigBanner_ID1 onAdLoaded:----------> "
                                        + "YOUR_MEDIUM_BANNER_AD_UNIT_ID");
                        // Code to be executed when an ad finishes loading.
                        mLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                    }
                });
    }

    /**
     * Bottom native counterpart of loadHomeNativeAd, with its own layout and the secondNativeAd
     * cache. It differs in reloading at once on a click and in clearing the cache after a cached
     * ad is drawn.
     */
    public static void loadBottomNativeAd(
            Activity activity,
            ViewGroup nativeAdContainerLang,
            FrameLayout adLoadingBar,
            LinearLayout noInternetFrame,
            RelativeLayout space) {
        if (secondNativeAd == null) {
            String adUnitId = "YOUR_BOTTOM_NATIVE_AD_UNIT_ID";
            AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public final void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            Log.e("Dassghh", "loaded@@@: -------------");
                            logAnalyticsEvent(
                                    activity,
                                    "Tova_HomeNative_loadshow",
                                    "Tova_HomeNative_loadshow",
                                    "Tova_HomeNative_loadshow");
                            adLoadingBar.setVisibility(View.GONE);
                            int nativeres;

                            nativeres = R.layout.ad_unified_new_native_bottom;

                            NativeAdView adView =
                                    (NativeAdView)
                                            activity.getLayoutInflater().inflate(nativeres, null);

                            // Stored before populateBottomNativeAdView runs, because that method
                            // reads only the static field and has no ad parameter.
                            secondNativeAd = unifiedNativeAd;
                            populateBottomNativeAdView(adView, activity);
                            nativeAdContainerLang.removeAllViews();
                            nativeAdContainerLang.addView(adView);
                        }
                    });

            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(false).build();
            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            AdLoader adLoader =
                    builder.withNativeAdOptions(adOptions)
                            .withAdListener(
                                    new AdListener() {
                                        @Override
                                        public final void onAdClicked() {
                                            super.onAdClicked();
                                            // The click handler clears the cache and reloads at
                                            // once, with no delay, which is unlike the 2000 ms
                                            // wait the home loader uses.
                                            secondNativeAd = null;
                                            loadBottomNativeAd(
                                                    activity,
                                                    nativeAdContainerLang,
                                                    adLoadingBar,
                                                    noInternetFrame,
                                                    space);
                                        }

                                        @Override
                                        public final void onAdFailedToLoad(
                                                LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            Log.e(
                                                    "Dassghh",
                                                    "Failll@@@: -------------"
                                                            + loadAdError.getCode());
                                            logAnalyticsEvent(
                                                    activity,
                                                    "Tova_HomeNative_fail",
                                                    "Tova_HomeNative_fail",
                                                    "Tova_HomeNative_fail");
                                            secondNativeAd = null;
                                            adLoadingBar.setVisibility(View.GONE);
                                            nativeAdContainerLang.setVisibility(View.GONE);
                                            space.setVisibility(View.GONE);
                                        }
                                    })
                            .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // A cached ad is logged with a separate show event, so analytics can tell a cached
            // draw apart from a fresh load.
            logAnalyticsEvent(
                    activity,
                    "Tova_HomeNative_show",
                    "Tova_HomeNative_show",
                    "Tova_HomeNative_show");
            adLoadingBar.setVisibility(View.GONE);
            int nativeres;
            nativeres = R.layout.ad_unified_new_native_bottom;
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(nativeres, null);
            populateBottomNativeAdView(adView, activity);
            nativeAdContainerLang.removeAllViews();
            nativeAdContainerLang.addView(adView);
            // Cleared only after populateBottomNativeAdView has read the field. The next call
            // therefore sends a new request instead of showing this ad again.
            secondNativeAd = null;
        }
    }

    /**
     * Sends an AppMetrica event whose attribute is a one-field JSON object. For example, "Home"
     * produces {"screen_name":"Home"}. The name is inserted into the JSON exactly as given.
     */
    public static void reportScreenViewed(String screenName) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"screen_name\":\"");
        stringBuilder.append(screenName);
        stringBuilder.append("\"}");
        AppMetrica.reportEvent("Screen Viewed", stringBuilder.toString());
    }

    /**
     * Reads the int key "Click" from the home click file. It returns 0 when the key is missing or
     * when reading throws.
     */
    public static int getHomeClickCount(Context context) {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences(homeClickPrefsName, Context.MODE_PRIVATE);
            return prefs.getInt("Click", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Unlike the home counter, this one uses the file name itself as the key, and it also returns
     * 0 when the key is missing or reading throws.
     */
    public static int getOtherClickCount(Context context) {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences(otherClickPrefsName, Context.MODE_PRIVATE);
            return prefs.getInt(otherClickPrefsName, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the "Status" string, or an empty string when the key is missing or reading throws.
     */
    public static String getAdsStatus(Context context) {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences(adsStatusPrefsName, Context.MODE_PRIVATE);
            return prefs.getString("Status", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A missing key gives "true", but an exception gives a single space. Callers comparing against
     * "true" therefore treat a failed read as false.
     */
    public static String getHomeNativeBottomFlag(Context context) {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences(homeNativeBottomKey, Context.MODE_PRIVATE);
            return prefs.getString(homeNativeBottomKey, "true");
        } catch (Exception e) {
            return " ";
        }
    }

    /**
     * Returns the stored color string, or an empty string if none is stored. Callers treat the
     * empty string as meaning no custom color.
     */
    public static String getNativeColor(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(nativeColorPrefsName, Context.MODE_PRIVATE);
            return prefs.getString("Nativeclr", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns true only when there is an active network and it reports itself as connected. Having
     * no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Binds the home native layout's views to the ad, styles them from the twist flag and the
     * stored color, and fills in the text and the icon. The media, text and icon come from
     * homeNativeAd, so it must be non-null; only the video controller is read from the nativeAd
     * argument.
     */
    public static void populateNativeAdView(
            NativeAd nativeAd, NativeAdView adView, Activity mContext) {
        adView.setMediaView(adView.findViewById(R.id.mediaview));
        ((MediaView) adView.findViewById(R.id.mediaview)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // This line sits outside the try block, so a missing media view or an empty cache throws
        // to the caller and is not swallowed.
        adView.getMediaView().setMediaContent(homeNativeAd.getMediaContent());

        TextView adAdvertiser = adView.findViewById(R.id.tt);

        Drawable bgShape = ContextCompat.getDrawable(mContext, R.drawable.bg_advertisement);

        // If reading the preference throws, the value stays "false". A missing key gives an empty
        // string; neither value matches "true", so both fall through to the default theme.
        String istwist = "false";
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(twistPrefsName, Context.MODE_PRIVATE);
            istwist = prefs.getString("Istwist", "");
        } catch (Exception ignored) {

        }
        if (istwist.equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_black_twist));
            // A non-empty color must be a format Color.parseColor accepts, such as "#FF5722". Here
            // it tints both the advertiser badge and the call-to-action button.
            if (!getNativeColor(mContext).equalsIgnoreCase("")) {
                bgShape.setColorFilter(
                        Color.parseColor(getNativeColor(mContext)),
                        PorterDuff.Mode.SRC_IN);
                adAdvertiser.setBackground(bgShape);
                adView.findViewById(R.id.ad_call_to_action)
                        .setBackgroundTintList(
                                ColorStateList.valueOf(
                                        Color.parseColor(getNativeColor(mContext))));
            } else {
                adView.findViewById(R.id.ad_call_to_action)
                        .setBackground(
                                ContextCompat.getDrawable(
                                        mContext, R.drawable.bg_ad_button_twist));
                bgShape.setColorFilter(
                        mContext.getResources().getColor(R.color.red2),
                        PorterDuff.Mode.SRC_IN);
                adAdvertiser.setBackground(bgShape);
            }
        } else {
            adView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ad));
            // In the default theme a custom color tints only the button, and the advertiser badge
            // keeps its own background. Without a custom color the badge is tinted with
            // R.color.red.
            if (!getNativeColor(mContext).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action)
                        .setBackgroundTintList(
                                ColorStateList.valueOf(
                                        Color.parseColor(getNativeColor(mContext))));
            } else {
                adView.findViewById(R.id.ad_call_to_action)
                        .setBackground(
                                ContextCompat.getDrawable(
                                        mContext, R.drawable.bg_ad_twist_button));
                bgShape.setColorFilter(
                        mContext.getResources().getColor(R.color.red),
                        PorterDuff.Mode.SRC_IN);
                adAdvertiser.setBackground(bgShape);
            }
        }

        // Any exception in this block is swallowed. A failure part way through leaves the later
        // fields unset and skips setNativeAd.
        try {
            ((TextView) Objects.requireNonNull(adView.getHeadlineView()))
                    .setText(homeNativeAd.getHeadline());
            // A missing body or button becomes INVISIBLE and keeps its space in the layout. A
            // missing icon becomes GONE, so the layout closes the gap it leaves.
            if (homeNativeAd.getBody() == null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(homeNativeAd.getBody());
            }

            if (homeNativeAd.getCallToAction() == null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView())
                        .setText(homeNativeAd.getCallToAction());
            }
            if (homeNativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) Objects.requireNonNull(adView.getIconView()))
                        .setImageDrawable(homeNativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Registering the ad comes after all child views have been assigned and filled.
            adView.setNativeAd(homeNativeAd);
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            // Video ads get a callbacks object with no overrides, so no video event is acted on
            // here.
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(
                        new VideoController.VideoLifecycleCallbacks() {
                        });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Bottom-layout version of populateNativeAdView, with no media view and no custom color, only
     * the twist flag. It reads secondNativeAd, so the caller must set that field first.
     */
    public static void populateBottomNativeAdView(NativeAdView adView, Activity mContext) {

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        TextView adAdvertiser = adView.findViewById(R.id.tt);

        Drawable bgShape = ContextCompat.getDrawable(mContext, R.drawable.bg_advertisement);

        String istwist = "false";
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(twistPrefsName, Context.MODE_PRIVATE);
            istwist = prefs.getString("Istwist", "");
        } catch (Exception ignored) {

        }
        if (istwist.equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_black_twist));

            adView.findViewById(R.id.ad_call_to_action)
                    .setBackground(
                            ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_ad_button_twist));
            bgShape.setColorFilter(
                    mContext.getResources().getColor(R.color.red2),
                    PorterDuff.Mode.SRC_IN);
            adAdvertiser.setBackground(bgShape);

        } else {
            adView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ad));

            adView.findViewById(R.id.ad_call_to_action)
                    .setBackground(
                            ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_ad_twist_button));
            bgShape.setColorFilter(
                    mContext.getResources().getColor(R.color.red),
                    PorterDuff.Mode.SRC_IN);
            adAdvertiser.setBackground(bgShape);
        }

        // Only the headline is guarded. The body, button and icon steps throw to the caller if a
        // view is missing or secondNativeAd is null.
        try {
            ((TextView) Objects.requireNonNull(adView.getHeadlineView()))
                    .setText(secondNativeAd.getHeadline());
        } catch (Exception ignored) {
        }
        if (secondNativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(secondNativeAd.getBody());
        }

        if (secondNativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView())
                    .setText(secondNativeAd.getCallToAction());
        }

        if (secondNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(secondNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(secondNativeAd);
    }

    /**
     * Sets the JVM default locale and updates this Activity's Resources configuration. For
     * example, "fr" makes resource lookups through this context resolve French strings.
     */
    public static void setAppLocale(Activity context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Stores the count under the key "exit" in the "exit" file. apply() writes to disk in the
     * background and returns at once.
     */
    public static void saveExitCount(int wyn, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(exitPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(exitPrefsName, wyn);
        editor.apply();
    }

    /**
     * Writes the "IS_GUIDE" flag into the "rate" file, the same file that ratePrefsName names.
     */
    public static void saveGuideShown(Context context, Boolean bln) {
        SharedPreferences sp = context.getSharedPreferences("rate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("IS_GUIDE", bln);
        editor.apply();
    }
}
