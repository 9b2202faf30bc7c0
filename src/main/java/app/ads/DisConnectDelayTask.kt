/*
 * Runnable steps of the disconnect flow on DisConnectingActivity, posted to the main looper. Mode
 * 0 broadcasts the stop request and, two seconds later, runs this task again in mode 2. Mode 2
 * uses stored flags to pick which disconnect ad to request, and the load callbacks then carry the
 * flow on to proceed or finish. When no ad is enabled, mode 2 calls proceed itself, the same as
 * mode 1.
 */
package app.ads

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.bbetavpn.bbeta2025.app.ui.DisConnectingActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Mode 0 stops the service and schedules the ad request, mode 1 proceeds,
 * any other mode requests the disconnect ad (rewarded first, then interstitial).
 */
class DisConnectDelayTask(val activity: DisConnectingActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.sendBroadcast(Intent("acmeappStopV2rayServiceAndDisconnectIntentFilter"))
                Handler(Looper.getMainLooper()).postDelayed(
                    DisConnectDelayTask(activity, 2),
                    2000
                )
            }

            1 -> activity.proceed()
            else -> {
                // The rewarded ad takes priority. If both flags are true and both units are set,
                // only the rewarded ad is loaded. A true flag with a null unit falls through to
                // the next case.
                when {
                    AppPreferences.Key.REW_INT_DIS_ACTIVE.getBoolean() &&
                            AppPreferences.Key.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT.getString() != null -> {
                        // The !! relies on the same key having just been read as non-null; the
                        // preference is read a second time here.
                        RewardedInterstitialAd.load(
                            activity, AppPreferences.Key.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT.getString()!!,
                            AdManagerAdRequest.Builder().build(), RewardedDisConnectAdLoadCallback(
                                activity, 0
                            )
                        )
                        // The request is logged after load returns, and the loaded ad arrives
                        // later through RewardedDisConnectAdLoadCallback.
                        AnalyticsHelper.logEvent(
                            AnalyticsHelper.createBundle(
                                "label", "RewardedInterstitialDisconnect",
                                "detail", "WithoutVPN"
                            ), "RewIntDisReqload10.1"
                        )
                    }

                    AppPreferences.Key.INT_DIS_ACTIVE.getBoolean() &&
                            AppPreferences.Key.INTERSTITIAL_DISCONNECT_AD_UNIT.getString() != null -> {
                        InterstitialAd.load(
                            activity,
                            AppPreferences.Key.INTERSTITIAL_DISCONNECT_AD_UNIT.getString()!!,
                            AdManagerAdRequest.Builder().build(), DisConnectAdLoadCallback(
                                activity, 0
                            )
                        )
                        AnalyticsHelper.logEvent(
                            AnalyticsHelper.createBundle(
                                "label", "InterstitialDisconnect",
                                "detail", "WithoutVPN"
                            ), "IntDisReqload10.1"
                        )
                    }

                    else -> {
                        // With no enabled ad and unit, the flow proceeds at once without
                        // requesting anything.
                        activity.proceed()
                    }
                }
            }
        }
    }
}
