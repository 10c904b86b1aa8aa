/*
 * Implements the ad manager callbacks for clicks, load starts, load failures and paid revenue. The
 * failure and revenue handlers first build a multi-line text report headed by Util.a() and a
 * status word, reading provider, format and ad unit from the log object.
 */
package unnamed

import com.appvestor.adssdk.ads.model.AdManagerCallbacks
import com.appvestor.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.appvestor.adssdk.ads.model.logs.adfailed.AdFailedLoadLog
import com.appvestor.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.appvestor.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.calldorado.util.Util

class AdEventLogger : AdManagerCallbacks {
    override fun onAdClicked(adClickedLog: AdClickedLog) {
        throw NullPointerException()
    }

    override fun onAdFailedToLoad(adFailedLoadLog: AdFailedLoadLog) {
        val adFailedMessage = Util.a() + " : Failed " +
                "\n" + "provider: " + adFailedLoadLog.provider +
                "\n" + "format: " + adFailedLoadLog.format +
                "\n" + "adUnit: " + adFailedLoadLog.adUnit +
                "\n" + "data:" + adFailedLoadLog.data +
                "\n\n\n"

        throw NullPointerException()
    }

    override fun onAdLoadStarted(provider: String, format: String) {

        throw NullPointerException()
    }

    override fun onAdRevenuePaid(data: AdRevenuePaidLog) {
        // The network name line is filled only when the log is an ApplovinAdLog whose data has a
        // name; otherwise orEmpty leaves the label with nothing after it.
        val adSuccess = Util.a() + " : Success " +
                "\n" + "provider: " + data.provider +
                "\n" + "network name: " + (data as? ApplovinAdLog)?.data?.networkName.orEmpty() +
                "\n" + "format: " + data.format +
                "\n" + "adUnit: " + data.adUnit +
                "\n\n\n\n"

        throw NullPointerException()
    }
}
