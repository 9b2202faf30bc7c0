/*
 * Passes the result of loading the rewarded disconnect interstitial on to DisConnectingActivity.
 * Either way it logs an analytics event, sets the activity's rewardedAd and calls proceed. proceed
 * then shows this ad, or falls back to the interstitial or the dialog.
 */
package app.ads

import analytics.AnalyticsHelper
import com.bbetavpn.bbeta2025.app.ui.DisConnectingActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/** Load callback of the rewarded disconnect ad; mode 0, the only one used, as DisConnectAdLoadCallback's. */
class RewardedDisConnectAdLoadCallback(val activity: DisConnectingActivity, val mode: Int) :
    RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AnalyticsHelper.logEvent(
            AnalyticsHelper.createBundle(
                "label", "RewardedInterstitialDisconnect",
                "detail",
                "WithoutVPN - Error:" +
                        "domain: ${loadAdError.domain}, code: ${loadAdError.code}," +
                        " message: ${loadAdError.message}"
            ),
            "RewIntDisAdFailedToLoad10.1"
        )
        // Clearing rewardedAd before proceed makes it fall through to the interstitial or the
        // dialog instead of an ad that never loaded.
        activity.apply {
            rewardedAd = null
            proceed()
        }
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        AnalyticsHelper.logEvent(
            AnalyticsHelper.createBundle(
                "label", "RewardedInterstitialDisconnect",
                "detail", "WithoutVPN"
            ), "RewIntDisAdLoaded10.1"
        )
        activity.apply {
            rewardedAd = ad
            // The callback is attached before proceed, which shows the ad at once, so it hears
            // every full-screen event of this showing.
            ad.fullScreenContentCallback = DisConnectAdCallback(activity, 1)
            proceed()
        }
    }
}
