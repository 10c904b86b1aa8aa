/*
 * Backs an ad debug screen. Each setter writes one override field on debugConfig, passes the same
 * value to its c method under a fixed key name, and calls f. Each getter returns its override when
 * it is not blank. Otherwise it falls back either to a plain field of the aftercall or ad
 * configuration, or to the provider list of one placement fetched through AdConfigRepository.
 * Because the setters and getters share debugConfig, the value one setter writes is what its
 * paired getter later reads. reset restores every override, and observeChanges streams the string
 * stored under "adSdkDebugLog".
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

class CalldoradoDebugAdSettings(private val context: Context) : CallSettings {

    private val repository: AdConfigRepository

    private val debugConfig = CalldoradoApplication.t(context).c.i()
    private val adConfig = CalldoradoApplication.t(context).c.a()
    private val aftercallConfig = CalldoradoApplication.t(context).c.c()
    /**
     * Id of the only placement that the placement-based getters and findRule search for. If no
     * placement has this id, those getters return "" and findRule returns AdProvider.Null.
     */
    private val placementKey = "completed_in_phonebook_business_bottom"

    /**
     * Property initializers and init blocks run in source order, so debugConfig and
     * aftercallConfig are already assigned when they are handed to AdConfigRepository here.
     */
    init {
        val app = CalldoradoApplication.t(context)
        val hostConfig = app.c.d()

        // This preferences file goes only to the repository; observeChanges reads a different
        // file.
        val sharedPref = context.getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE)

        repository = AdConfigRepository(app, sharedPref, hostConfig, debugConfig, aftercallConfig)
    }

    /**
     * Each of these reads a field that a setter of another name writes: t by setSound, o by
     * setAutoStart, n by setEnabledFlag, p by setDarkMode, m by setSecure, r by setVibrate, q by
     * setAnimated and s by setEnabled. reset sets all eight to true.
     */
    override fun isVisible(): Boolean = debugConfig.t

    override fun isEnabled(): Boolean = debugConfig.o

    override fun isActive(): Boolean = debugConfig.n

    override fun isPinned(): Boolean = debugConfig.p

    override fun isReady(): Boolean = debugConfig.m

    override fun isRunning(): Boolean = debugConfig.r

    override fun isDirty(): Boolean = debugConfig.q

    override fun isMuted(): Boolean = debugConfig.s

    /**
     * Writes H, which getTitle returns; getGreeting instead reads b0, which setNickname writes.
     * Here f(true) runs before the field is assigned, while the flag setters call it afterwards.
     */
    override fun setGreeting(uid: String) {
        debugConfig.f(true)
        debugConfig.H = uid
        debugConfig.c("amazonDebugSlotId", debugConfig.H, true, false)
    }

    /**
     * Stores the enum's string value in g0 so that getTheme can parse it back with fromValue.
     */
    override fun setTheme(value: AdLoadingType) {
        debugConfig.g0 = value.value
        debugConfig.c("debugSelectedAdLoadingType", debugConfig.g0, true, false)
        debugConfig.f(true)
    }

    /**
     * Whitespace-only overrides count as unset. The fallback is the string form of
     * aftercallConfig.R, whatever its type.
     */
    override fun getGreeting(): String {
        return debugConfig.b0.takeIf { it.isNotBlank() }
            ?: aftercallConfig.R.toString()
    }

    /**
     * Writes B, the override that getSubtitleText returns.
     */
    override fun setSubtitle(uid: String) {
        debugConfig.f(true)
        debugConfig.B = uid
        debugConfig.c("applovinMrecDebugKey", debugConfig.B, true, false)
    }

    /**
     * Writes A, the override that getAlias returns.
     */
    override fun setFooter(uid: String) {
        debugConfig.f(true)
        debugConfig.A = uid
        debugConfig.c("applovinDebugKey", debugConfig.A, true, false)
    }

    override fun getItems(): List<AdLoadingType> {
        return AdLoadingType.items
    }

    // Falls back to the remote placement config when no debug override is set
    override fun getTitle(): String {
        // repository.placements() is called again on every call of this and the other placement
        // getters; nothing is kept in this class.
        debugConfig.H.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        val amazon = placement.providers?.firstOrNull { it.network == "amazon" } ?: return ""
        // Unlike the other placement getters, this one needs no second provider and matches
        // network "amazon" exactly rather than by substring. It keeps only the part of unitId
        // before the first "&", so "slot1&x=2" gives "slot1", and an id without "&" is returned
        // whole.
        return amazon.unitId?.split("&")?.firstOrNull() ?: ""
    }

    override fun getHistory(): List<AdProvider> {
        return AdProvider.items
    }

    override fun getSubtitleText(): String {
        debugConfig.B.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        // With fewer than two providers the result is "", even when a matching provider exists.
        val providers = placement.providers?.takeIf { it.size >= 2 } ?: return ""
        // network is matched by substring and format by exact string; the first match in list
        // order wins.
        val applovin = providers.firstOrNull {
            it.network.contains("applovin") && it.format == "MEDIUM_RECTANGLE"
        } ?: return ""
        return applovin.unitId ?: ""
    }

    /**
     * Writes D, the override that getSummary returns.
     */
    override fun setTitle(uid: String) {
        debugConfig.f(true)
        debugConfig.D = uid
        debugConfig.c("gamMrecDebugKey", debugConfig.D, true, false)
    }

    override fun setEnabled(value: Boolean) {
        debugConfig.s = value
        debugConfig.c("shouldAdMobMrecFill", debugConfig.s, true, false)
        debugConfig.f(true)
    }

    override fun getFooterText(): String {
        debugConfig.E.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        val providers = placement.providers?.takeIf { it.size >= 2 } ?: return ""
        // Any format qualifies here, so this returns the first admob provider in list order, which
        // can be the same one getHint or getLabel picks.
        val admob = providers.firstOrNull { it.network.contains("admob") } ?: return ""
        return admob.unitId ?: ""
    }

    override fun setVibrate(value: Boolean) {
        debugConfig.r = value
        debugConfig.c("shouldAdMobDynamicFill", debugConfig.r, true, false)
        debugConfig.f(true)
    }

    override fun setSound(value: Boolean) {
        debugConfig.t = value
        debugConfig.c("shouldAmazonFill", debugConfig.t, true, false)
        debugConfig.f(true)
    }

    override fun getSummary(): String {
        debugConfig.D.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        val providers = placement.providers?.takeIf { it.size >= 2 } ?: return ""
        val prebid = providers.firstOrNull {
            it.network.contains("dfp") && it.format == "MEDIUM_RECTANGLE"
        } ?: return ""
        return prebid.unitId ?: ""
    }

    override fun getStatus(): String {
        // The fallback comes from adConfig, not aftercallConfig, unlike most of the string
        // getters.
        return debugConfig.e0.takeIf { it.isNotBlank() } ?: adConfig.C.toString()
    }

    override fun setPreloadEnabled(value: Boolean) {
        // The flag is stored as a PreloadState string so that isLoaded can tell an unparseable
        // value apart from an explicit choice.
        debugConfig.h0 =
            if (value) PreloadState.ENABLED.value else PreloadState.DISABLED.value
        debugConfig.c("debugIsPreloadEnabled", debugConfig.h0, true, false)
        debugConfig.f(true)
    }

    override fun getLabel(): String {
        debugConfig.F.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        val providers = placement.providers?.takeIf { it.size >= 2 } ?: return ""
        val admob = providers.firstOrNull {
            it.network.contains("admob") && it.format == "ADAPTIVE"
        } ?: return ""
        return admob.unitId ?: ""
    }

    override fun getTheme(): AdLoadingType {
        // If g0 matches no AdLoadingType, aftercallConfig.P decides: true gives SEQUENTIAL and
        // false gives PARALLEL.
        return AdLoadingType.fromValue(debugConfig.g0) ?: (if (aftercallConfig.P) {
            AdLoadingType.SEQUENTIAL
        } else {
            AdLoadingType.PARALLEL
        })
    }

    override fun findRule(value: AdSlotKind): AdProvider {
        when (value) {
            // A stored provider override wins when AdProvider.from recognizes it; otherwise the
            // code falls through to the placement lookup below.
            AdSlotKind.PRIMARY -> AdProvider.from(debugConfig.K)?.let { return it }
            AdSlotKind.SECONDARY -> AdProvider.from(debugConfig.L)?.let { return it }
        }

        // PRIMARY reads the provider at index 0 and SECONDARY the one at index 1. getOrNull makes
        // a one-provider placement return Null for SECONDARY instead of throwing.
        val preferredIndex = if (value == AdSlotKind.PRIMARY) 0 else 1
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return AdProvider.Null
        val provider = placement.providers?.getOrNull(preferredIndex) ?: return AdProvider.Null
        // Branches are tried in order, so a network containing both "applovin" and "dfp" maps as
        // applovin. Example: index 1 holding network "dfp" and format "NATIVE" gives GAM_NATIVE,
        // while format "BANNER" gives Null.
        return when {
            provider.network.contains("applovin") -> when (provider.format) {
                "NATIVE" -> AdProvider.APPLOVIN_NATIVE
                "MEDIUM_RECTANGLE" -> AdProvider.APPLOVIN_MREC
                else -> AdProvider.Null
            }
            provider.network.contains("dfp") -> when (provider.format) {
                "NATIVE" -> AdProvider.GAM_NATIVE
                "MEDIUM_RECTANGLE" -> AdProvider.GAM_MREC
                else -> AdProvider.Null
            }
            // Every admob format maps to the single AdMob value.
            provider.network.contains("admob") -> AdProvider.AdMob
            else -> AdProvider.Null
        }
    }

    /**
     * Writes G, the override that getHint returns.
     */
    override fun setLabel(uid: String) {
        debugConfig.f(true)
        debugConfig.G = uid
        debugConfig.c("adMobMrecDebugKey", debugConfig.G, true, false)
    }

    override fun setAutoStart(value: Boolean) {
        debugConfig.o = value
        debugConfig.c("shouldGamFill", debugConfig.o, true, false)
        debugConfig.f(true)
    }

    /**
     * Writes C, the override that getTag returns.
     */
    override fun setPrompt(uid: String) {
        debugConfig.f(true)
        debugConfig.C = uid
        debugConfig.c("gamDebugKey", debugConfig.C, true, false)
    }

    /**
     * Same encoding as setPreloadEnabled, but into i0, which isSaved reads.
     */
    override fun setCompact(value: Boolean) {
        debugConfig.i0 =
            if (value) PreloadState.ENABLED.value else PreloadState.DISABLED.value
        debugConfig.c("debugIsAdMobReloadEnabledState", debugConfig.i0, true, false)
        debugConfig.f(true)
    }

    /**
     * The amount is stored as given, without a numeric check; getIcon returns it unchanged.
     */
    override fun setIcon(amount: String) {
        debugConfig.f0 = amount
        debugConfig.c("debugInitialBackFillDelay", debugConfig.f0, true, false)
        debugConfig.f(true)
    }

    /**
     * Sets the primary provider override K that findRule(PRIMARY) reads; removeListener sets the
     * secondary one, L, in the same way.
     */
    override fun addListener(item: AdProvider) {
        debugConfig.K = item.value
        debugConfig.c("primaryAdProviderType", debugConfig.K, true, false)
        debugConfig.f(true)
    }

    override fun getIcon(): String {
        // Falls back to the string form of aftercallConfig.U when f0 is blank.
        return debugConfig.f0.takeIf { it.isNotBlank() } ?: aftercallConfig.U.toString()
    }

    override fun removeListener(item: AdProvider) {
        debugConfig.L = item.value
        debugConfig.c("secondaryAdProviderType", debugConfig.L, true, false)
        debugConfig.f(true)
    }

    override fun getPrompt(): String {
        // Reads d0, which setTag writes.
        return debugConfig.d0.takeIf { it.isNotBlank() }
            ?: aftercallConfig.T.toString()
    }

    override fun setDarkMode(value: Boolean) {
        debugConfig.p = value
        debugConfig.c("shouldGamMrecFill", debugConfig.p, true, false)
        debugConfig.f(true)
    }

    override fun getSummaryText(): String {
        // Reads c0, which setAlias writes.
        return debugConfig.c0.takeIf { it.isNotBlank() }
            ?: aftercallConfig.S.toString()
    }

    override fun isLoaded(): Boolean {
        // PreloadState.from returns null when h0 matches no state, and only then does
        // aftercallConfig.Q decide. Otherwise the result is whether the stored state is ENABLED.
        return PreloadState.from(debugConfig.h0)?.equals(PreloadState.ENABLED)
            ?: aftercallConfig.Q
    }

    override fun isSaved(): Boolean {
        // Same rule as isLoaded, applied to i0, with adConfig.E as the fallback.
        return PreloadState.from(debugConfig.i0)?.equals(PreloadState.ENABLED)
            ?: adConfig.E
    }

    override fun setAnimated(value: Boolean) {
        debugConfig.q = value
        debugConfig.c("shouldAdMobNativeFill", debugConfig.q, true, false)
        debugConfig.f(true)
    }

    /**
     * Writes F, the override that getLabel returns.
     */
    override fun setCaption(uid: String) {
        debugConfig.f(true)
        debugConfig.F = uid
        debugConfig.c("adMobDynamicDebugKey", debugConfig.F, true, false)
    }

    // Emits the current ad SDK debug log, then every later update of it
    override fun observeChanges(): Flow<String> = callbackFlow {
        // Opened on each collection, so every collector registers its own listener.
        val prefs = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "adSdkDebugLog") {
                val value = prefs.getString("adSdkDebugLog", "") ?: ""
                // The unlimited buffer applied below fuses into this channel, so trySend does not
                // fail for lack of space while a slow collector catches up.
                trySend(value)
            }
        }
        // Sent before the listener is registered, so a collector's first item is the current
        // value, or "" when nothing is stored.
        trySend(prefs.getString("adSdkDebugLog", "") ?: "")
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Keeps the producer open until the collector cancels, then unregisters the listener so it
        // stops receiving updates.
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(Channel.UNLIMITED)

    /**
     * Writes E, the override that getFooterText returns.
     */
    override fun setHint(uid: String) {
        debugConfig.f(true)
        debugConfig.E = uid
        debugConfig.c("adMobNativeDebugKey", debugConfig.E, true, false)
    }

    override fun setSecure(value: Boolean) {
        debugConfig.m = value
        debugConfig.c("shouldApplovinFill", debugConfig.m, true, false)
        debugConfig.f(true)
    }

    /**
     * Writes d0, which getPrompt reads.
     */
    override fun setTag(amount: String) {
        debugConfig.d0 = amount
        debugConfig.c("debugBackFillDelay", debugConfig.d0, true, false)
        debugConfig.f(true)
    }

    override fun getHint(): String {
        debugConfig.G.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        val providers = placement.providers?.takeIf { it.size >= 2 } ?: return ""
        val admob = providers.firstOrNull {
            it.network.contains("admob") && it.format == "MEDIUM_RECTANGLE"
        } ?: return ""
        return admob.unitId ?: ""
    }

    override fun reset() {
        // Calls f(false) first, where the setters pass true. Every boolean flag then goes back to
        // true and every string override to "", each sent to c under the same key name its setter
        // uses.
        debugConfig.f(false)
        debugConfig.m = true
        debugConfig.c("shouldApplovinFill", debugConfig.m, true, false)
        debugConfig.o = true
        debugConfig.c("shouldGamFill", debugConfig.o, true, false)
        debugConfig.p = true
        debugConfig.c("shouldGamMrecFill", debugConfig.p, true, false)
        debugConfig.q = true
        debugConfig.c("shouldAdMobNativeFill", debugConfig.q, true, false)
        debugConfig.r = true
        debugConfig.c("shouldAdMobDynamicFill", debugConfig.r, true, false)
        debugConfig.s = true
        debugConfig.c("shouldAdMobMrecFill", debugConfig.s, true, false)
        debugConfig.t = true
        debugConfig.c("shouldAmazonFill", debugConfig.t, true, false)
        debugConfig.n = true
        debugConfig.c("shouldApplovinMrecFill", debugConfig.n, true, false)
        debugConfig.A = ""
        debugConfig.c("applovinDebugKey", debugConfig.A, true, false)
        debugConfig.B = ""
        debugConfig.c("applovinMrecDebugKey", debugConfig.B, true, false)
        debugConfig.H = ""
        debugConfig.c("amazonDebugSlotId", debugConfig.H, true, false)
        debugConfig.C = ""
        debugConfig.c("gamDebugKey", debugConfig.C, true, false)
        debugConfig.D = ""
        debugConfig.c("gamMrecDebugKey", debugConfig.D, true, false)
        debugConfig.E = ""
        debugConfig.c("adMobNativeDebugKey", debugConfig.E, true, false)
        debugConfig.F = ""
        debugConfig.c("adMobDynamicDebugKey", debugConfig.F, true, false)
        debugConfig.G = ""
        debugConfig.c("adMobMrecDebugKey", debugConfig.G, true, false)
        debugConfig.K = ""
        debugConfig.c("primaryAdProviderType", debugConfig.K, true, false)
        debugConfig.L = ""
        debugConfig.c("secondaryAdProviderType", debugConfig.L, true, false)
        debugConfig.g0 = ""
        debugConfig.c("debugSelectedAdLoadingType", debugConfig.g0, true, false)
        debugConfig.b0 = ""
        debugConfig.c("debugPreloadAmount", debugConfig.b0, true, false)
        debugConfig.c0 = ""
        debugConfig.c("debugFailThreshold", debugConfig.c0, true, false)
        debugConfig.d0 = ""
        debugConfig.c("debugBackFillDelay", debugConfig.d0, true, false)
        debugConfig.e0 = ""
        debugConfig.c("debugAdMobReloadDelay", debugConfig.e0, true, false)
        debugConfig.f0 = ""
        debugConfig.c("debugInitialBackFillDelay", debugConfig.f0, true, false)
        debugConfig.h0 = ""
        debugConfig.c("debugIsPreloadEnabled", debugConfig.h0, true, false)
        debugConfig.i0 = ""
        debugConfig.c("debugIsAdMobReloadEnabledState", debugConfig.i0, true, false)
    }

    override fun getTag(): String {
        // Needs at least two providers and the first "dfp" provider with format "NATIVE".
        debugConfig.C.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        val providers = placement.providers?.takeIf { it.size >= 2 } ?: return ""
        val pubmatic = providers.firstOrNull {
            it.network.contains("dfp") && it.format == "NATIVE"
        } ?: return ""
        return pubmatic.unitId ?: ""
    }

    /**
     * Writes e0, which getStatus reads.
     */
    override fun setColor(amount: String) {
        debugConfig.e0 = amount
        debugConfig.c("debugAdMobReloadDelay", debugConfig.e0, true, false)
        debugConfig.f(true)
    }

    /**
     * Writes b0, which getGreeting reads.
     */
    override fun setNickname(amount: String) {
        debugConfig.b0 = amount
        debugConfig.c("debugPreloadAmount", debugConfig.b0, true, false)
        debugConfig.f(true)
    }

    /**
     * Writes c0, which getSummaryText reads; getAlias reads A instead.
     */
    override fun setAlias(amount: String) {
        debugConfig.c0 = amount
        debugConfig.c("debugFailThreshold", debugConfig.c0, true, false)
        debugConfig.f(true)
    }

    override fun setEnabledFlag(value: Boolean) {
        debugConfig.n = value
        debugConfig.c("shouldApplovinMrecFill", debugConfig.n, true, false)
        debugConfig.f(true)
    }

    override fun getAlias(): String {
        // Needs at least two providers and the first applovin provider with format "NATIVE".
        debugConfig.A.takeIf { it.isNotBlank() }?.let { return it }
        val placement =
            repository.placements().firstOrNull { it.id == placementKey } ?: return ""
        val providers = placement.providers?.takeIf { it.size >= 2 } ?: return ""
        val applovin = providers.firstOrNull {
            it.network.contains("applovin") && it.format == "NATIVE"
        } ?: return ""
        return applovin.unitId ?: ""
    }
}
