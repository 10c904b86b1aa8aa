/*
 * Exposes debug settings for in-app ads, where most values are a stored debug override with a
 * fallback behind it. Setters write the override into debugConfig, both as a property and through
 * save under a fixed preference key, and switch debug mode on. Getters return the override unless
 * it is blank or not recognised. They then fall back to the first matching provider of a named
 * placement from AdConfigRepository, or to a host-app default. resetToDefaults turns debug mode
 * off and rewrites every override to a neutral value. observeAdSdkDebugLog streams a log string
 * directly from a preferences file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.CalldoradoApplication
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Keeps no mutable fields of its own: each setter writes into debugConfig and each getter reads
 * from it, with the repository and host config consulted only as fallbacks.
 */
internal class DebugInAppSettings(
    private val context: Context
) : InAppSettings {

    /**
     * Source of the defaults returned when a numeric, loading-type or preload override is blank or
     * not recognised; it is also handed to the repository below.
     */
    private val hostAppConfig = CalldoradoApplication
        .t(context)
        .configs
        .hostAppConfig()

    /**
     * Holds every debug override. Each setter and resetToDefaults write both a property and its
     * saved copy under the same key string, so renaming a key in one setter means renaming it in
     * resetToDefaults as well.
     */
    private val debugConfig = CalldoradoApplication
        .t(context)
        .configs
        .debugConfig()

    /**
     * Supplies named placements, each with an ordered provider list, for the key and provider-type
     * fallbacks. It is built once per instance from its own private preferences file plus the
     * host, debug and aftercall configs.
     */
    private val inAppRepository = AdConfigRepository(
        context = CalldoradoApplication
            .t(context),
        prefs = context.getSharedPreferences(
            "calldorado.banners", Context.MODE_PRIVATE
        ),
        hostAppConfig = hostAppConfig,
        debugConfig = debugConfig,
        attached = CalldoradoApplication
            .t(context)
            .configs
            .aftercallConfig()
    )

    /**
     * Fill setters assign the property, persist it, then enable debug mode; the key setters below
     * do the same steps but enable debug mode first. Either way, debug mode stays on after any
     * override until resetToDefaults.
     */
    override fun setApplovinMrecFillEnabled(enabled: Boolean) {
        debugConfig.applovinMrecFill = enabled
        debugConfig.save("shouldInAppApplovinMrecFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    /**
     * Any string is stored as given; passing a blank value in effect clears the override, because
     * getApplovinMrecKey then falls through to the placement lookup.
     */
    override fun setApplovinMrecKey(applovinMrecKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.applovinMrecKey = applovinMrecKey
        debugConfig.save("inAppApplovinMrecDebugKey", applovinMrecKey, true, false)
    }

    /**
     * Example: with no override, suppose "in_app_one" lists a provider with network "applovin_x"
     * and format "BANNER", then one with network "applovin_x", format "MEDIUM_RECTANGLE" and key
     * k. The first provider fails the format test and k is returned. A missing placement, provider
     * list or match ends the null chain in "" via orEmpty.
     */
    override fun getApplovinMrecKey(): String {
        // ifBlank also treats a whitespace-only override as unset, and getPlacements is called
        // again on every call; nothing is cached here.
        return debugConfig.applovinMrecKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_one" }
                ?.providers
                ?.firstOrNull {
                    // Network is matched by substring and format by exact string, so the format's
                    // case must agree with the repository data.
                    it.network
                        .contains("applovin") && it.format == "MEDIUM_RECTANGLE"
                }
                ?.key
                .orEmpty()
        }
    }

    override fun setGamMrecFillEnabled(enabled: Boolean) {
        debugConfig.gamMrecFill = enabled
        debugConfig.save("shouldInAppGamMrecFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun setGamMrecKey(gamMrecKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.gamMrecKey = gamMrecKey
        debugConfig.save("inAppGamMrecDebugKey", gamMrecKey, true, false)
    }

    /**
     * Same lookup as the MREC getter above but for networks containing "dfp"; only the first
     * placement named "in_app_one" is searched, even if later ones share the name.
     */
    override fun getGamMrecKey(): String {
        return debugConfig.gamMrecKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_one" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("dfp") && it.format == "MEDIUM_RECTANGLE"
                }
                ?.key
                .orEmpty()
        }
    }

    /**
     * Native lookups differ from the MREC ones only in the exact format "NATIVE"; a provider whose
     * format is "native" in lower case is not matched.
     */
    override fun getApplovinNativeKey(): String {
        return debugConfig.applovinNativeKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_one" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("applovin") && it.format == "NATIVE"
                }
                ?.key
                .orEmpty()
        }
    }

    override fun setApplovinNativeKey(applovinNativeKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.applovinNativeKey = applovinNativeKey
        debugConfig.save("inAppApplovinNativeDebugKey", (applovinNativeKey), true, false)
    }

    override fun setGamNativeFillEnabled(enabled: Boolean) {
        debugConfig.gamNativeFill = enabled
        debugConfig.save("shouldInAppGamNativeFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    /**
     * Fill getters return the debug flag directly with no fallback, so after resetToDefaults each
     * reads the true written there.
     */
    override fun isAdMobNativeFillEnabled(): Boolean {
        return debugConfig.adMobNativeFill
    }

    override fun setGamNativeKey(gamKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.gamNativeKey = gamKey
        debugConfig.save("inAppGamNativeDebugKey", (gamKey), true, false)
    }

    override fun getGamNativeKey(): String {
        return debugConfig.gamNativeKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_one" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("dfp") && it.format == "NATIVE"
                }
                ?.key
                .orEmpty()
        }
    }

    override fun setAdMobNativeFillEnabled(enabled: Boolean) {
        debugConfig.adMobNativeFill = enabled
        debugConfig.save("shouldInAppAdMobNativeFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun setAdMobNativeKey(adMobKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.adMobNativeKey = adMobKey
        debugConfig.save("inAppAdMobNativeDebugKey", (adMobKey), true, false)
    }

    /**
     * Requires both an "admob" network and the "NATIVE" format, unlike getProviderType, which does
     * not check the format for that network.
     */
    override fun getAdMobNativeKey(): String {
        return debugConfig.adMobNativeKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_one" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("admob") && it.format == "NATIVE"
                }
                ?.key
                .orEmpty()
        }
    }

    override fun isApplovinNativeFillEnabled(): Boolean {
        return debugConfig.applovinNativeFill
    }

    override fun setApplovinNativeFillEnabled(enabled: Boolean) {
        debugConfig.applovinNativeFill = enabled
        debugConfig.save("shouldInAppApplovinNativeFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun isGamNativeFillEnabled(): Boolean {
        return debugConfig.gamNativeFill
    }

    override fun isApplovinMrecFillEnabled(): Boolean {
        return debugConfig.applovinMrecFill
    }

    override fun isGamMrecFillEnabled(): Boolean {
        return debugConfig.gamMrecFill
    }

    override fun isApplovinBannerFillEnabled(): Boolean {
        return debugConfig.applovinBannerFill
    }

    override fun setApplovinBannerFillEnabled(enabled: Boolean) {
        debugConfig.applovinBannerFill = enabled
        debugConfig.save("shouldInAppApplovinBannerFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun isGamBannerFillEnabled(): Boolean {
        return debugConfig.gamBannerFill
    }

    override fun setGamBannerFillEnabled(enabled: Boolean) {
        debugConfig.gamBannerFill = enabled
        debugConfig.save("shouldInAppGamBannerFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun isAdMobBannerFillEnabled(): Boolean = debugConfig.adMobBannerFill

    override fun setAdMobBannerFillEnabled(enabled: Boolean) {
        debugConfig.adMobBannerFill = enabled
        debugConfig.save("shouldInAppAdMobBannerFill", enabled, true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun setAdMobBannerKey(adMobKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.adMobBannerKey = adMobKey
        debugConfig.save("inAppAdMobBannerDebugKey", adMobKey, true, false)
    }

    override fun getAdMobBannerKey(): String {
        return debugConfig.adMobBannerKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_splash" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("dfp")
                }
                ?.key
                .orEmpty()
        }
    }

    override fun isAppOpenFillEnabled(): Boolean {
        return debugConfig.appOpenFill
    }

    override fun setAppOpenFillEnabled(enabled: Boolean) {
        debugConfig.appOpenFill = enabled
        debugConfig.save("shouldInAppAppOpenFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun setAppOpenKey(adMobKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.appOpenKey = adMobKey
        debugConfig.save("inAppAppOpenDebugKey", (adMobKey), true, false)
    }

    /**
     * Searches the "in_app_open_app" placement and takes the first "dfp" provider, whatever its
     * format.
     */
    override fun getAppOpenKey(): String {
        return debugConfig.appOpenKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_open_app" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("dfp")
                }
                ?.key
                .orEmpty()
        }
    }

    override fun isApplovinInterstitialFillEnabled(): Boolean {
        return debugConfig.applovinInterstitialFill
    }

    override fun setApplovinInterstitialFillEnabled(enabled: Boolean) {
        debugConfig.applovinInterstitialFill = enabled
        debugConfig.save("shouldInAppApplovinInterstitialFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun setApplovinInterstitialKey(applovinInterstitialKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.applovinInterstitialKey = applovinInterstitialKey
        debugConfig.save("inAppApplovinInterstitialDebugKey", (applovinInterstitialKey), true, false)
    }

    /**
     * Both interstitial getters share the "in_app_interstitial" placement and match on network
     * only; the AppLovin and GAM versions differ just in the substring.
     */
    override fun getApplovinInterstitialKey(): String {
        return debugConfig.applovinInterstitialKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_interstitial" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("applovin")
                }
                ?.key
                .orEmpty()
        }
    }

    override fun isGamInterstitialFillEnabled(): Boolean {
        return debugConfig.gamInterstitialFill
    }

    override fun setGamInterstitialFillEnabled(enabled: Boolean) {
        debugConfig.gamInterstitialFill = enabled
        debugConfig.save("shouldInAppGamInterstitialFill", (enabled), true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun setGamInterstitialKey(gamInterstitialKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.gamInterstitialKey = gamInterstitialKey
        debugConfig.save("inAppGamInterstitialDebugKey", (gamInterstitialKey), true, false)
    }

    override fun getGamInterstitialKey(): String {
        return debugConfig.gamInterstitialKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_interstitial" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("dfp")
                }
                ?.key
                .orEmpty()
        }
    }

    /**
     * These three list getters return fixed companion lists and read nothing stored.
     */
    override fun getAdFormats(): List<AdFormats> {
        return AdFormats.all
    }

    override fun getAdProviderTypes(): List<AdProviderInfo> {
        return AdProviderInfo.all
    }

    override fun getAdLoadingTypes(): List<AdLoadingType> {
        return AdLoadingType.all
    }

    /**
     * Turns debug mode off first, then writes true to all eleven fill flags and "" to every key,
     * tuning value, provider type, loading type and preload state. The blank strings make every
     * key getter fall back to its placement lookup and every numeric getter to its host default.
     */
    override fun resetToDefaults() {
        debugConfig.isDebugEnabled(false)
        debugConfig.applovinNativeFill = true
        debugConfig.save("shouldInAppApplovinNativeFill", true, true, false)
        debugConfig.applovinBannerFill = true
        debugConfig.save("shouldInAppApplovinBannerFill", true, true, false)
        debugConfig.applovinMrecFill = true
        debugConfig.save("shouldInAppApplovinMrecFill", true, true, false)
        debugConfig.gamNativeFill = true
        debugConfig.save("shouldInAppGamNativeFill", true, true, false)
        debugConfig.gamMrecFill = true
        debugConfig.save("shouldInAppGamMrecFill", true, true, false)
        debugConfig.gamBannerFill = true
        debugConfig.save("shouldInAppGamBannerFill", true, true, false)
        debugConfig.adMobNativeFill = true
        debugConfig.save("shouldInAppAdMobNativeFill", true, true, false)
        debugConfig.adMobBannerFill = true
        debugConfig.save("shouldInAppAdMobBannerFill", true, true, false)
        debugConfig.appOpenFill = true
        debugConfig.save("shouldInAppAppOpenFill", true, true, false)
        debugConfig.applovinInterstitialFill = true
        debugConfig.save("shouldInAppApplovinInterstitialFill", true, true, false)
        debugConfig.gamInterstitialFill = true
        debugConfig.save("shouldInAppGamInterstitialFill", true, true, false)
        // Each empty string here goes under the same preference key that the matching setter uses.
        // A key added to a setter needs a matching pair here, or a reset leaves that override in
        // place.
        debugConfig.applovinNativeKey = ""
        debugConfig.save("inAppApplovinNativeDebugKey", "", true, false)
        debugConfig.applovinBannerKey = ""
        debugConfig.save("inAppApplovinBannerDebugKey", "", true, false)
        debugConfig.applovinMrecKey = ""
        debugConfig.save("inAppApplovinMrecDebugKey", "", true, false)
        debugConfig.gamNativeKey = ""
        debugConfig.save("inAppGamNativeDebugKey", "", true, false)
        debugConfig.gamMrecKey = ""
        debugConfig.save("inAppGamMrecDebugKey", "", true, false)
        debugConfig.gamBannerDebugKey = ""
        debugConfig.save("inAppGamBannerDebugKey", "", true, false)
        debugConfig.adMobNativeKey = ""
        debugConfig.save("inAppAdMobNativeDebugKey", "", true, false)
        debugConfig.adMobBannerKey = ""
        debugConfig.save("inAppAdMobBannerDebugKey", "", true, false)
        debugConfig.appOpenKey = ""
        debugConfig.save("inAppAppOpenDebugKey", "", true, false)
        debugConfig.applovinInterstitialKey = ""
        debugConfig.save("inAppApplovinInterstitialDebugKey", "", true, false)
        debugConfig.gamInterstitialKey = ""
        debugConfig.save("inAppGamInterstitialDebugKey", "", true, false)
        // Clearing these four strings makes getPreloadAmount, getFailThreshold, getBackFillDelay
        // and getInitialBackFillDelay return the host defaults converted with toString.
        debugConfig.preloadAmount = ""
        debugConfig.save("inAppDebugPreloadAmount", "", true, false)
        debugConfig.failThreshold = ""
        debugConfig.save("inAppDebugFailThreshold", "", true, false)
        debugConfig.backFillDelay = ""
        debugConfig.save("inAppDebugBackFillDelay", "", true, false)
        debugConfig.initialBackFillDelay = ""
        debugConfig.save("inAppDebugInitialBackFillDelay", "", true, false)
        debugConfig.primaryAdProviderType = ""
        debugConfig.save("inAppPrimaryAdProviderType", "", true, false)
        debugConfig.secondaryAdProviderType = ""
        debugConfig.save("inAppSecondaryAdProviderType", "", true, false)
        debugConfig.adLoadingType = ""
        debugConfig.save("inAppDebugSelectedAdLoadingType", "", true, false)
        debugConfig.preloadEnabledState = ""
        debugConfig.save("inAppDebugIsPreloadEnabledState", "", true, false)
        debugConfig.interstitialPreloadState = ""
        debugConfig.save("inAppInterstitialPreloadEnabledState", "", true, false)
    }

    /**
     * The setter name carries "Debug" while the getter is getGamBannerKey; both use the
     * gamBannerDebugKey property and the "inAppGamBannerDebugKey" preference.
     */
    override fun setGamBannerDebugKey(gamBannerKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.gamBannerDebugKey = gamBannerKey
        debugConfig.save("inAppGamBannerDebugKey", (gamBannerKey), true, false)
    }

    override fun getGamBannerKey(): String {
        return debugConfig.gamBannerDebugKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_one" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("dfp") && it.format == "BANNER"
                }
                ?.key
                .orEmpty()
        }
    }

    override fun setApplovinBannerKey(applovinBannerKey: String) {
        debugConfig.isDebugEnabled(true)
        debugConfig.applovinBannerKey = applovinBannerKey
        debugConfig.save("inAppApplovinBannerDebugKey", (applovinBannerKey), true, false)
    }

    /**
     * Banner lookups require the format "BANNER" within "in_app_one", whereas getAdMobBannerKey
     * takes any "dfp" provider from "in_app_splash".
     */
    override fun getApplovinBannerKey(): String {
        return debugConfig.applovinBannerKey.ifBlank {
            inAppRepository
                .getPlacements()
                .firstOrNull { it.name == "in_app_one" }
                ?.providers
                ?.firstOrNull {
                    it.network
                        .contains("applovin") && it.format == "BANNER"
                }
                ?.key
                .orEmpty()
        }
    }

    /**
     * Tuning values are kept as free text, and no code here checks that they parse as numbers, so
     * callers must parse what the getters return.
     */
    override fun setPreloadAmount(value: String) {
        debugConfig.preloadAmount = value
        debugConfig.save("inAppDebugPreloadAmount", value, true, false)
        debugConfig.isDebugEnabled(true)
    }

    /**
     * Example: with no override and a host defaultPreloadAmount of 2, the result is "2"; with an
     * override of "5" it is "5" whatever the host value.
     */
    override fun getPreloadAmount(): String {
        return debugConfig.preloadAmount
            .ifBlank { hostAppConfig.defaultPreloadAmount.toString() }
    }

    override fun setFailThreshold(value: String) {
        debugConfig.failThreshold = value
        debugConfig.save("inAppDebugFailThreshold", value, true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun getFailThreshold(): String {
        return debugConfig.failThreshold.ifBlank { hostAppConfig.defaultFailThreshold.toString() }
    }

    override fun setBackFillDelay(value: String) {
        debugConfig.backFillDelay = value
        debugConfig.save("inAppDebugBackFillDelay", value, true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun getBackFillDelay(): String {
        return debugConfig.backFillDelay.ifBlank { hostAppConfig.defaultBackFillDelay.toString() }
    }

    override fun setInitialBackFillDelay(value: String) {
        debugConfig.initialBackFillDelay = value
        debugConfig.save("inAppDebugInitialBackFillDelay", value, true, false)
        debugConfig.isDebugEnabled(true)
    }

    override fun getInitialBackFillDelay(): String {
        return debugConfig.initialBackFillDelay.ifBlank {
            hostAppConfig.defaultInitialBackFillDelay.toString()
        }
    }

    // A stored debug override wins; otherwise the provider at the slot's index in "in_app_one" decides.
    override fun getProviderType(
        adSlotKind: AdSlotKind
    ): AdProviderInfo {
        // The slot kind picks both the stored override and the provider position: PRIMARY uses
        // index 0, SECONDARY index 1. The when is used as an expression, so a new AdSlotKind needs
        // its own branch here.
        val (storedType, index) = when (adSlotKind) {
            AdSlotKind.PRIMARY -> debugConfig.primaryAdProviderType to 0
            AdSlotKind.SECONDARY -> debugConfig.secondaryAdProviderType to 1
        }

        // Returning from inside let skips the placement lookup. Any stored value that fromValue
        // maps to null falls through to the placement lookup.
        AdProviderInfo.fromValue(
            storedType
        )?.let {
            return it
        }

        val placement = inAppRepository
            .getPlacements()
            .firstOrNull { it.name == "in_app_one" }
            ?: return AdProviderInfo.Null

        // Example: if "in_app_one" lists a single provider, SECONDARY finds nothing at index 1 and
        // gets AdProviderInfo.Null; a null providers list gives Null for both slots.
        val provider = placement
            .providers
            ?.elementAtOrNull(index)
            ?: return AdProviderInfo.Null

        // Branches are tested in order, so a network containing both "applovin" and "dfp" is
        // treated as AppLovin. An unknown format under a known network returns Null rather than
        // trying the next branch.
        return when {
            provider
                .network
                .contains("applovin") -> {
                when (provider.format) {
                    "BANNER" -> AdProviderInfo.APPLOVIN_BANNER
                    "MEDIUM_RECTANGLE" -> AdProviderInfo.APPLOVIN_MREC
                    "NATIVE" -> AdProviderInfo.APPLOVIN_NATIVE
                    else -> AdProviderInfo.Null
                }
            }

            provider
                .network
                .contains("dfp") -> {
                when (provider.format) {
                    "BANNER" -> AdProviderInfo.GAM_BANNER
                    "MEDIUM_RECTANGLE" -> AdProviderInfo.GAM_MREC
                    "NATIVE" -> AdProviderInfo.GAM_NATIVE
                    else -> AdProviderInfo.Null
                }
            }

            // Any format under a network containing "admob" maps to ADMOB_NATIVE.
            provider
                .network
                .contains("admob") -> AdProviderInfo.ADMOB_NATIVE

            else -> AdProviderInfo.Null
        }
    }

    /**
     * Stores the enum's value string, so AdProviderInfo.fromValue in getProviderType must accept
     * that same string for the override to take effect.
     */
    override fun setPrimaryAdProviderType(typeValue: AdProviderInfo) {
        debugConfig.primaryAdProviderType = typeValue.value
        debugConfig.save(
            "inAppPrimaryAdProviderType",
            debugConfig.primaryAdProviderType,
            true,
            false
        )
        debugConfig.isDebugEnabled(true)
    }

    override fun setSecondaryAdProviderType(typeValue: AdProviderInfo) {
        debugConfig.secondaryAdProviderType = typeValue.value
        debugConfig.save(
            "inAppSecondaryAdProviderType",
            debugConfig.secondaryAdProviderType,
            true,
            false
        )
        debugConfig.isDebugEnabled(true)
    }

    /**
     * The saved value is read back from the property just assigned, so the preference and the
     * property both hold type.value.
     */
    override fun setAdLoadingType(type: AdLoadingType) {
        debugConfig.adLoadingType = type.value
        debugConfig.save(
            "inAppDebugSelectedAdLoadingType",
            debugConfig.adLoadingType,
            true,
            false
        )
        debugConfig.isDebugEnabled(true)
    }

    /**
     * Example: after a reset the stored value is "". If fromValue returns null for it and
     * defaultSequentialLoading is true, the result is SEQUENTIAL; otherwise it is PARALLEL.
     */
    override fun getSelectedAdLoadingType(): AdLoadingType {
        return AdLoadingType.fromValue(
            value = debugConfig.adLoadingType
        ) ?: if (hostAppConfig.defaultSequentialLoading) {
            AdLoadingType.SEQUENTIAL
        } else {
            AdLoadingType.PARALLEL
        }
    }

    /**
     * An explicit ENABLED or DISABLED override wins; any other result of fromValue, such as for
     * the blank string written by resetToDefaults, defers to the host default.
     */
    override fun isPreloadEnabled(): Boolean {
        return when (PreloadState.fromValue(debugConfig.preloadEnabledState)) {
            PreloadState.ENABLED -> true
            PreloadState.DISABLED -> false
            else -> hostAppConfig.defaultPreloadEnabled
        }
    }

    /**
     * Storing a state string rather than a boolean leaves room for the unset case that
     * isPreloadEnabled hands to the host default; a true or false argument here always becomes an
     * explicit override.
     */
    override fun setPreloadEnabled(enabled: Boolean) {
        val state = if (enabled) {
            PreloadState.ENABLED
        } else {
            PreloadState.DISABLED
        }

        debugConfig.preloadEnabledState = state.value
        debugConfig.save(
            "inAppDebugIsPreloadEnabledState",
            debugConfig.preloadEnabledState,
            true,
            false
        )
        debugConfig.isDebugEnabled(true)
    }

    override fun isInterstitialPreloadEnabled(): Boolean {
        return when (PreloadState.fromValue(debugConfig.interstitialPreloadState)) {
            PreloadState.ENABLED -> true
            PreloadState.DISABLED -> false
            else -> hostAppConfig.defaultInterstitialPreloadEnabled
        }
    }

    /**
     * Same state scheme as setPreloadEnabled but under its own preference key, so interstitial
     * preloading is overridden separately.
     */
    override fun setInterstitialPreloadEnabled(isPreloadEnabled: Boolean) {
        val state = if (isPreloadEnabled) {
            PreloadState.ENABLED
        } else {
            PreloadState.DISABLED
        }

        debugConfig.interstitialPreloadState = state.value
        debugConfig.save(
            "inAppInterstitialPreloadEnabledState",
            debugConfig.interstitialPreloadState,
            true,
            false
        )
        debugConfig.isDebugEnabled(true)
    }

    /**
     * Reads "cdo_config_debug" directly rather than going through debugConfig. The current log
     * string is sent first, so a collector gets a value at once, then each later change to that
     * key is sent. The UNLIMITED buffer means trySend is never refused because the buffer is full,
     * so a slow collector still receives every update, queued without limit.
     */
    override fun observeAdSdkDebugLog(): Flow<String> = callbackFlow {
        val prefs = context.getSharedPreferences(
            "cdo_config_debug",
            Context.MODE_PRIVATE
        )

        trySend(
            prefs.getString(
                "inAppAdSdkDebugLog",
                ""
            )
                .orEmpty()
        )

        // Only changes to "inAppAdSdkDebugLog" are forwarded; other keys, or a null key, send
        // nothing. The value is read again from prefs when a change arrives.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "inAppAdSdkDebugLog") {
                trySend(
                    prefs.getString("inAppAdSdkDebugLog", "")
                        .orEmpty()
                )
            }
        }

        // awaitClose keeps the flow open until the collector cancels, then unregisters the
        // listener so prefs stops calling into a closed channel.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(Channel.UNLIMITED)
}
