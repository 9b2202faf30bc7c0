/*
 * Handles the outcome of loading the connect interstitial for ConnectingActivity, logging success
 * or failure with the ByVPN or WithOutVPN detail. On success, every mode stores the ad in
 * interstitialAd and attaches a ConnectingAdCallback of the matching mode, so show events follow
 * the same path, then calls continueFlow. On failure, mode 0 clears the ad and calls navigateBack.
 * Any other mode flags adFailed and still calls continueFlow.
 */
package app.ads

import analytics.AnalyticsHelper
import com.bbetavpn.bbeta2025.app.ui.ConnectingActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Load callback of the connect interstitial; mode 0 loads by VPN, any other mode without VPN. */
class ConnectingAdLoadCallback(val activity: ConnectingActivity, val mode: Int) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "ByVPN - Error: domain: ${loadAdError.domain}, code: ${loadAdError.code}," +
                                " message: ${loadAdError.message}"
                    ),
                    "IntConAdFailedToLoad10.1"
                )
                // With VPN, a load failure goes back instead of continuing, and adFailed is left
                // untouched.
                activity.apply {
                    interstitialAd = null
                    navigateBack()
                }
            }

            else -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "WithOutVPN - Error:" +
                                "domain: ${loadAdError.domain}, code: ${loadAdError.code}," +
                                " message: ${loadAdError.message}"
                    ),
                    "IntConAdFailedToLoad10.1"
                )
                // adFailed is set before continueFlow, so the flag already holds when that flow
                // runs.
                activity.apply {
                    interstitialAd = null
                    adFailed = true
                    continueFlow()
                }
            }
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "ByVPN"
                    ),
                    "IntConAdLoaded10.1"
                )
                activity.apply {
                    interstitialAd = ad
                    // The show callback is attached before continueFlow, so it is in place if the
                    // flow shows the ad at once.
                    ad.fullScreenContentCallback =
                        ConnectingAdCallback(activity, 0)
                    continueFlow()
                }
            }

            else -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label",
                        "Interstitial",
                        "detail",
                        "WithOutVPN"
                    ),
                    "IntConAdLoaded10.1"
                )
                activity.apply {
                    interstitialAd = ad
                    // Any load mode other than 0 maps to ConnectingAdCallback mode 1; for example,
                    // mode 5 takes the WithOutVPN path.
                    ad.fullScreenContentCallback =
                        ConnectingAdCallback(activity, 1)
                    continueFlow()
                }
            }
        }
    }
}
