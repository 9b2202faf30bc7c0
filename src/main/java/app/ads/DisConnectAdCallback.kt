/*
 * Handles each full-screen event of the ad shown while disconnecting, logging it under the
 * InterstitialDisconnect or RewardedInterstitialDisconnect label with the WithoutVPN detail. Mode
 * 0 works on the activity's interstitialAd and every other mode on its rewardedAd. Dismissal and
 * show failure both clear that field and finish DisConnectingActivity, so the screen closes
 * whether or not the ad was seen. Click, impression and shown events only log.
 */
package app.ads

import analytics.AnalyticsHelper
import com.bbetavpn.bbeta2025.app.ui.DisConnectingActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Full-screen callback of the disconnect ad; mode 0 is the interstitial, any other mode the rewarded one. */
class DisConnectAdCallback(val activity: DisConnectingActivity, val mode: Int) :
    FullScreenContentCallback() {

    override fun onAdClicked() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "InterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "IntDisAdClicked10.1"
                )
            }

            else -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "RewardedInterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "RewIntDisAdClicked10.1"
                )
            }
        }
    }

    /**
     * Whichever ad closes, the activity finishes. The field cleared depends on the mode, so the
     * mode must match the ad type, or the other reference stays set.
     */
    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "InterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "IntDisAdDismissedFullScreenContent10.1"
                )
                activity.apply {
                    // The reference is dropped before finish(), so the closing activity no longer
                    // holds the used ad.
                    interstitialAd = null
                    finish()
                }
            }

            else -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "RewardedInterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "RewIntDisAdDismissedFullScreenContent10.1"
                )
                activity.apply {
                    rewardedAd = null
                    finish()
                }
            }
        }
    }

    /**
     * A show failure ends the screen the same way as a dismissal, adding the error domain, code
     * and message to the logged detail.
     */
    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "InterstitialDisconnect",
                        "detail",
                        "WithoutVPN - Error: domain: ${e.domain}, code: ${e.code}," +
                                " message: ${e.message}"
                    ), "IntDisAdFailedToShowFullScreenContent10.1"
                )
                activity.apply {
                    interstitialAd = null
                    finish()
                }
            }

            else -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "RewardedInterstitialDisconnect",
                        "detail",
                        "WithoutVPN - Error: domain: ${e.domain}, code: ${e.code}," +
                                " message: ${e.message}"
                    ), "RewIntDisAdFailedToShowFullScreenContent10.1"
                )
                // This mirrors the mode 0 branch but clears rewardedAd instead of interstitialAd.
                activity.apply {
                    rewardedAd = null
                    finish()
                }
            }
        }
    }

    /**
     * Impressions are logged apart from the shown event, so one display can produce more than one
     * log entry.
     */
    override fun onAdImpression() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "InterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "IntDisAdImpression10.1"
                )
            }

            else -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "RewardedInterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "RewIntDisAdImpression10.1"
                )
            }
        }
    }

    /**
     * Nothing is cleared when the ad appears; the ad field stays set until dismissal or a show
     * failure.
     */
    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "InterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "IntDisAdShowedFullScreenContent10.1"
                )
            }

            else -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "RewardedInterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "RewIntDisAdShowedFullScreenContent10.1"
                )
            }
        }
    }
}
