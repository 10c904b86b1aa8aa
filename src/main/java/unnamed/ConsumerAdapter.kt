package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

// kind 0 forwards layout info to a channel, the other kinds forward to AppLovin handlers
class ConsumerAdapter(
    val target: Any?, val kind: Int
) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Kind 0 needs a channel target; any kind other than 0 or 1 takes the last branch.
        when (kind) {
            0 -> (target as Channel<WindowLayoutInfo>).k(value as WindowLayoutInfo)
            1 -> com.applovin.impl.sdk.ad.a_2.n1(
                target as com.applovin.impl.sdk.ad.a_2?,
                value as com.applovin.impl.v4?
            )
            else -> com.applovin.impl.sdk.ad.b.J(target as String?, value as com.applovin.impl.v4?)
        }
    }
}
