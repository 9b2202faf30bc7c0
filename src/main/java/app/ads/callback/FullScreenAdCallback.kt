/*
 * Handles the full-screen lifecycle events of one ad kind chosen by kind: the connect
 * interstitial, the disconnect interstitial, or the rewarded interstitial. Every event logs an
 * analytics event whose label and name depend on the kind. Dismissal and failure-to-show then
 * clear the matching ad field on MainActivity, close its waiting dialog and call the next load
 * methods. Those ad fields and dialogs are shared state that InterstitialLoadCallback also writes.
 * Only the connect dismissal goes on to open ConnectedActivity with the chosen location.
 */
package app.ads.callback

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bbetavpn.bbeta2025.app.ui.connected.ConnectedActivity
import com.bbetavpn.bbeta2025.app.ui.home.MainActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import com.bbetavpn.bbeta2025.data.local.sharepref.setLastConnectionStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Kind codes shared with InterstitialLoadCallback, which attaches this callback with
 * KIND_ON_CONNECT or KIND_ON_DISCONNECT.
 */
const val KIND_ON_CONNECT = 0
const val KIND_ON_DISCONNECT = 1
/**
 * Debug log tag written just before ConnectedActivity is started; "Call 3" here and "Call 2" in
 * InterstitialLoadCallback show which path opened it.
 */
const val CONNECTED_ACTIVITY = "CONNECTED_ACTIVITY"

// Any kind other than connect or disconnect is the rewarded interstitial.
class FullScreenAdCallback(private val activity: MainActivity, private val kind: Int) : FullScreenContentCallback() {


    /**
     * Only logs a click event for the kind; no activity state changes here.
     */
    override fun onAdClicked() {
        when (kind) {
            KIND_ON_CONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntConAdClicked10.1")
            }

            KIND_ON_DISCONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "InterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntDisAdClicked10.1")
            }

            else -> {
                val bundle = Bundle().apply {
                    putString("label", "RewardedInterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "RewIntDisAdClicked10.1")
            }
        }
    }

    /**
     * Runs after the user closes the ad. Each branch logs first, then sets its ad field to null,
     * because a shown interstitial is not shown again and a new ad must be loaded instead.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            KIND_ON_CONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(
                    bundle,
                    "IntConAdDismissedFullScreenContent10.1"
                )

                // After the connect ad closes, the dialog is dismissed and
                // loadInterstitialAdForDisconnect and loadAdForaNativeAd are both called, so one
                // dismissal starts two loads.
                activity.mInterstitialConnected = null
                MainActivity.dismissDialog(activity.connectAdDialog)
                activity.loadInterstitialAdForDisconnect()
                activity.loadAdForaNativeAd()

                Log.d(CONNECTED_ACTIVITY, "Call 3")
                val intent = Intent(activity, ConnectedActivity::class.java)
                // Extras come from selectedLocataion first. selectedLocataion2 is used only when
                // the first is null and AUTO_CONNECT is true, and it supplies flagUrl instead of
                // flag. If neither case applies, ConnectedActivity starts with no flag or name
                // extras.
                if (activity.selectedLocataion != null) {
                    intent.putExtra("flag", activity.selectedLocataion!!.flag)
                    intent.putExtra("name", activity.selectedLocataion!!.name)
                } else if (activity.selectedLocataion2 != null) {
                    if (AppPreferences.Key.AUTO_CONNECT.getBoolean() == true) {
                        intent.putExtra("flag", activity.selectedLocataion2!!.flagUrl)
                        intent.putExtra("name", activity.selectedLocataion2!!.name)
                    }
                }
                activity.startActivity(intent)
            }

            KIND_ON_DISCONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "InterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(
                    bundle,
                    "IntDisAdDismissedFullScreenContent10.1"
                )

                // The used disconnect ad is cleared and its dialog closed before
                // loadInterstitialAd is called.
                activity.mInterstitialDisconnected = null
                MainActivity.dismissDialog(activity.disconnectAdDialog)
                activity.loadInterstitialAd()
                // On this path "disconnect" is stored after the ad closes, while "connect" is
                // stored earlier, when the connect ad is shown.
                activity.setLastConnectionStatus("disconnect")
            }

            else -> {
                val bundle = Bundle().apply {
                    putString("label", "RewardedInterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(
                    bundle,
                    "RewIntDisAdDismissedFullScreenContent10.1"
                )

                // The rewarded ad field is only cleared; this branch calls no load method and
                // dismisses no dialog.
                activity.mRewardedInterstitialDisconnected = null
            }
        }
    }

    /**
     * Performs the same field, dialog and load cleanup as dismissal. The error's domain, code and
     * message are put into the detail string. For example, an error with code 3 yields a detail
     * that ends in "code: 3, message: " followed by the error text.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            KIND_ON_CONNECT -> {
                val errorMessage = "domain: ${adError.domain}, code: ${adError.code}, " +
                        "message: ${adError.message}"
                val bundle = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN - Error: $errorMessage")
                }
                AnalyticsHelper.logEvent(
                    bundle,
                    "IntConAdFailedToShowFullScreenContent10.1"
                )

                // On this path no ConnectedActivity is started and no connection status is
                // written.
                activity.mInterstitialConnected = null
                MainActivity.dismissDialog(activity.connectAdDialog)
                activity.loadInterstitialAdForDisconnect()
                activity.loadAdForaNativeAd()
            }

            KIND_ON_DISCONNECT -> {
                val errorMessage = "domain: ${adError.domain}, code: ${adError.code}, " +
                        "message: ${adError.message}"
                val bundle = Bundle().apply {
                    putString("label", "InterstitialDisconnect")
                    putString("detail", "ByVPN - Error:$errorMessage")
                }
                AnalyticsHelper.logEvent(
                    bundle,
                    "IntDisAdFailedToShowFullScreenContent10.1"
                )

                activity.mInterstitialDisconnected = null
                MainActivity.dismissDialog(activity.disconnectAdDialog)
                activity.loadInterstitialAd()
            }

            else -> {
                val errorMessage = "domain: ${adError.domain}, code: ${adError.code}, " +
                        "message: ${adError.message}"
                val bundle = Bundle().apply {
                    putString("label", "RewardedInterstitialDisconnect")
                    putString("detail", "ByVPN - Error : $errorMessage")
                }
                AnalyticsHelper.logEvent(
                    bundle,
                    "RewIntDisAdFailedToShowFullScreenContent10.1"
                )

                // As on dismissal, the rewarded kind only clears its ad field.
                activity.mRewardedInterstitialDisconnected = null
            }
        }
    }

    /**
     * Only logs an impression event for the kind.
     */
    override fun onAdImpression() {

        when (kind) {
            KIND_ON_CONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntConAdImpression10.1")
            }

            KIND_ON_DISCONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "InterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntDisAdImpression10.1")
            }

            else -> {
                val bundle = Bundle().apply {
                    putString("label", "RewardedInterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "RewIntDisAdImpression10.1")
            }
        }
    }

    /**
     * Runs when the ad has taken over the screen, before any dismissal.
     */
    override fun onAdShowedFullScreenContent() {
        when (kind) {
            KIND_ON_CONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntConAdShowedFullScreenContent10.1")
                // The connect dialog is dismissed and its reference set to null, so later
                // dismissDialog(activity.connectAdDialog) calls in both callbacks receive null.
                MainActivity.dismissDialog(activity.connectAdDialog)
                activity.connectAdDialog = null
                // The connect status is recorded when the ad is shown, not when it closes.
                activity.setLastConnectionStatus("connect")
            }

            KIND_ON_DISCONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "InterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntDisAdShowedFullScreenContent10.1")
            }

            else -> {
                // The rewarded kind stores "reward" before logging; these callbacks set that
                // status nowhere else.
                activity.setLastConnectionStatus("reward")
                val bundle = Bundle().apply {
                    putString("label", "RewardedInterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "RewIntDisAdShowedFullScreenContent10.1")
            }
        }
    }
}
