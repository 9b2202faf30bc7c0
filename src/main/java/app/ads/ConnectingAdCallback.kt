/*
 * Handles each full-screen event of the connect interstitial and logs it to analytics, with the
 * detail ByVPN for mode 0 or WithOutVPN for mode 1. On dismissal or a show failure, both modes
 * clear the activity's interstitialAd and move the connect flow forward. Mode 0 treats the tunnel
 * as already started, while mode 1 sends the connect broadcast only once the ad is over. Any other
 * mode treats activity as a String message callback and only clears InterstitialHolder.ad. Clicks
 * and impressions in those other modes do nothing.
 */
package app.ads

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.bbetavpn.bbeta2025.app.ui.ConnectingActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.setLastConnectionStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import interstitial.InterstitialHolder

/**
 * Full-screen callback of the connect interstitial.
 * Mode 0: ad shown by VPN, mode 1: ad shown without VPN,
 * any other mode: [activity] is a message callback for show failures.
 */
class ConnectingAdCallback(val activity: Any, val mode: Int) : FullScreenContentCallback() {
    /**
     * Click and impression events only log, and only for modes 0 and 1, with no state change.
     */
    override fun onAdClicked() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "ByVPN"
                    ),
                    "IntConAdClicked10.1"
                )
            }

            1 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "WithOutVPN"
                    ),
                    "IntConAdClicked10.1"
                )
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "ByVPN"
                    ),
                    "IntConAdDismissedFullScreenContent10.1"
                )
                (activity as ConnectingActivity).apply {
                    // The used ad is dropped, since a full-screen ad shows once and a later show
                    // needs a fresh load.
                    interstitialAd = null
                    sendBroadcast(Intent("acmeappchangeUiStateToConnectedBroadCastIntentFilter"))
                    // The connected UI state is broadcast first, and the stop broadcast follows
                    // only when the activity's shouldStopV2ray flag is set.
                    if (shouldStopV2ray) {
                        sendBroadcast(Intent("acmeappStopV2rayServiceAndDisconnectIntentFilter"))
                    }
                    // shouldReconnect decides whether the flow continues through navigateAfterAd
                    // or returns home.
                    if (shouldReconnect) {
                        navigateAfterAd()
                    } else {
                        navigateHome()
                    }
                }
            }

            1 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "WithOutVPN"
                    ),
                    "IntConAdDismissedFullScreenContent10.1"
                )
                (activity as ConnectingActivity).apply {
                    interstitialAd = null
                    // The connect broadcast waits until the ad closes, so in mode 1 the ad runs
                    // before the tunnel is asked to start.
                    sendBroadcast(Intent("acmeappconnectV2rayBroadCastIntentFilter"))
                    navigateAfterAd()
                }
            }

            else -> {
                // In other modes the ad lives in InterstitialHolder rather than in an activity, so
                // only that reference is cleared.
                InterstitialHolder.ad = null
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "ByVPN - Error: domain: ${e.domain}, code: ${e.code}, message: ${e.message}"
                    ),
                    "IntConAdFailedToShowFullScreenContent10.1"
                )
                (activity as ConnectingActivity).apply {
                    interstitialAd = null
                    // adFailed is set before navigateAfterAd runs, so it is already true when the
                    // next step reads it.
                    adFailed = true
                    // Unlike dismissal, which always marks the UI connected, a show failure does
                    // so only when isConnected() holds.
                    if (isConnected())
                        sendBroadcast(
                            Intent("acmeappchangeUiStateToConnectedBroadCastIntentFilter")
                        )
                    navigateAfterAd()
                }
            }

            1 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "WithOutVPN - Error:" +
                                "domain: ${e.domain}, code: ${e.code}, message: ${e.message}"
                    ),
                    "IntConAdFailedToShowFullScreenContent10.1"
                )
                (activity as ConnectingActivity).apply {
                    interstitialAd = null
                    adFailed = true
                    // The connect broadcast still goes out after a failed show, so in mode 1 a
                    // broken ad never holds back the connection.
                    sendBroadcast(Intent("acmeappconnectV2rayBroadCastIntentFilter"))
                    navigateAfterAd()
                }
            }

            else -> {
                (activity as (String) -> Unit)("Ad failed to show: ${e.message}")
                // The message callback runs before the holder is cleared.
                InterstitialHolder.ad = null
            }
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "ByVPN"
                    ),
                    "IntConAdImpression10.1"
                )
            }

            1 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "WithOutVPN"
                    ),
                    "IntConAdImpression10.1"
                )
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "ByVPN"
                    ),
                    "IntConAdShowedFullScreenContent10.1"
                )
                (activity as ConnectingActivity)
                    .setLastConnectionStatus("connect")
                // One second after the ad appears, ConnectDelayTask runs in mode 2 with this
                // activity while the ad is still on screen.
                Handler(Looper.getMainLooper()).postDelayed(
                    ConnectDelayTask(activity, 2), 1000
                )
            }

            // Mode 1 only records the connect status and logs; it schedules no delayed task.
            1 -> {
                (activity as ConnectingActivity)
                    .setLastConnectionStatus("connect")
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "WithOutVPN"
                    ),
                    "IntConAdShowedFullScreenContent10.1"
                )
            }
        }
    }
}
