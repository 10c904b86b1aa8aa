/*
 * A Runnable that, when run, delivers one deferred callback picked by kind: an activity result or
 * an intent-sender failure to an ActivityResultRegistry, a diagnostic to a DeviceProfileWriter, or
 * an ad-related call into AppLovin classes. owner, code and payload are cast according to kind, so
 * a mismatched combination fails with ClassCastException only when run() executes.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.profileinstaller.DeviceProfileWriter
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import java.io.Serializable

// kind selects which deferred callback this runnable delivers
class DeferredTask(
    val owner: Any?,
    val code: Int,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Takes payload before code but stores the same fields, so both constructors produce identical
     * state.
     */
    constructor(owner: Any?, payload: Any?, code: Int, kind: Int)
        : this(owner, code, payload, kind)

    override fun run() {
        when (kind) {
            0 -> (owner as ActivityResultRegistry).dispatchResult(
                code,
                (payload as ActivityResultContract.SynchronousResult<*>).value
            )
            // Reports result code 0 (Activity.RESULT_CANCELED) with an intent carrying the
            // SendIntentException, so the failed intent-sender launch reaches the caller as an
            // ordinary result.
            1 -> (owner as ActivityResultRegistry).dispatchResult(
                code, 0,
                Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException,
                    )
            )
            // Kind 2 passes code and payload to mDiagnostics.a unchanged; payload may be null.
            2 -> (owner as DeviceProfileWriter).mDiagnostics.a(
                code, payload as Serializable?
            )
            3 -> MaxAdPlacer.b(owner as MaxAdPlacer?, code, payload as Collection<*>?)
            4 -> com.applovin.impl.l2.G(owner as AppLovinAdRewardListener?, payload as AppLovinAd?, code)
            else -> com.applovin.impl.l2.s(owner as AppLovinPostbackListener?, payload as String?, code)
        }
    }
}
