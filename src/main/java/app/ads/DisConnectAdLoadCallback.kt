/*
 * Handles load results for two disconnect ads in one class and casts activity by mode: mode 0
 * expects DisConnectingActivity and other modes expect SecondSplashActivity. In mode 0, a loaded
 * ad is stored, given a DisConnectAdCallback and followed by proceed, while a failure clears the
 * field and also calls proceed, so the flow goes on either way. Other modes check skipAd first.
 * When it is set, the result is dropped on success or failure. Otherwise a loaded ad goes into
 * both disconnectAd and the shared InterstitialHolder, and a failure clears both and calls
 * ActivityRouter.openScreen with 4.
 */
package app.ads

import analytics.AnalyticsHelper
import androidx.appcompat.app.AppCompatActivity
import app.ads.smartsplash.InterstitialAdCallback
import com.bbetavpn.bbeta2025.app.ui.DisConnectingActivity
import com.bbetavpn.bbeta2025.app.ui.smartsplash.SecondSplashActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import navigation.ActivityRouter
import splash.InterstitialHolder

/** Mode 0 loads the disconnect interstitial, any other mode the smart-splash disconnect ad. */
class DisConnectAdLoadCallback(val activity: AppCompatActivity, val mode: Int) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "InterstitialDisconnect",
                        "detail",
                        "WithoutVPN - Error:" +
                                "domain: ${loadAdError.domain}, code: ${loadAdError.code}," +
                                " message: ${loadAdError.message}"
                    ),
                    "IntDisAdFailedToLoad10.1"
                )
                (activity as DisConnectingActivity).apply {
                    interstitialAd = null
                    proceed()
                }
            }

            else -> {
                // The bare cast smart-casts activity to SecondSplashActivity for the rest of this
                // branch, and throws if another type was passed.
                activity as SecondSplashActivity
                // When skipAd is set, both references are cleared with no logging and no
                // navigation.
                if (activity.skipAd) {
                    activity.disconnectAd = null
                    InterstitialHolder.ad = null
                } else {
                    AnalyticsHelper.logEvent(
                        AnalyticsHelper.createBundle(
                            "label", "Interstitial",
                            "detail",
                            "ByVPN - Error: domain: ${loadAdError.domain}, code: ${loadAdError.code}," +
                                    " message: ${loadAdError.message}"
                        ),
                        "SmartDisconnectAd Failed10.1"
                    )

                    activity.disconnectAd = null
                    InterstitialHolder.ad = null
                    // Only a failure that is not skipped navigates; a success stores the ad and
                    // waits for it to be shown.
                    ActivityRouter.openScreen(activity, 4)
                }
            }
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent(
                    AnalyticsHelper.createBundle(
                        "label", "InterstitialDisconnect",
                        "detail", "WithoutVPN"
                    ), "IntDisAdLoaded10.1"
                )
                (activity as DisConnectingActivity).apply {
                    interstitialAd = ad
                    ad.fullScreenContentCallback =
                        DisConnectAdCallback(activity, 0)
                    proceed()
                }
            }

            else -> {
                activity as SecondSplashActivity
                if (activity.skipAd) {
                    activity.disconnectAd = null
                    InterstitialHolder.ad = null
                } else {
                    AnalyticsHelper.logEvent(
                        AnalyticsHelper.createBundle(
                            "label", "Interstitial",
                            "detail", "ByVPN"
                        ), "SmartDisconnectAd Loaded10.1"
                    )
                    activity.disconnectAd = ad
                    // The ad is kept both in the activity and in InterstitialHolder, which is why
                    // every branch clears the two together. InterstitialAdCallback mode 0 receives
                    // its show events.
                    ad.fullScreenContentCallback = InterstitialAdCallback(activity, 0)
                    InterstitialHolder.ad=ad
                }

            }
        }


    }
}
