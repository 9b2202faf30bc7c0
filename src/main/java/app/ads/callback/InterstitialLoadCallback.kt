/*
 * Receives the result of an interstitial load for the connect kind, with any other kind handled as
 * the disconnect interstitial. A successful load stores the ad on MainActivity and attaches a
 * FullScreenAdCallback of the same kind. It shows the ad at once if the activity is resumed and
 * the matching wait condition still holds. A failed load logs the error, clears the ad field and
 * closes the waiting dialog. A connect failure then opens ConnectedActivity, while a disconnect
 * failure clears mInterstitialAdLoading and calls loadInterstitialAd.
 */
package app.ads.callback

import analytics.AnalyticsHelper
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.bbetavpn.bbeta2025.R
import com.bbetavpn.bbeta2025.app.ui.connected.ConnectedActivity
import com.bbetavpn.bbeta2025.app.ui.home.MainActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Unlike FullScreenAdCallback, this class has no rewarded branch: every kind other than
 * KIND_ON_CONNECT takes the disconnect path.
 */
class InterstitialLoadCallback(
    private val activity: MainActivity,
    private val kind: Int
) : InterstitialAdLoadCallback() {


    /**
     * For the connect kind, a failed load still opens ConnectedActivity, so the connect flow
     * continues without an ad.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {

        when (kind) {
            KIND_ON_CONNECT -> {
                val errorMessage = "domain: ${adError.domain}, code: ${adError.code}, " +
                        "message: ${adError.message}"
                val bundle = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN - Error: $errorMessage")
                }
                AnalyticsHelper.logEvent(bundle, "IntConAdFailedToLoad10.1")

                activity.mInterstitialConnected = null
                MainActivity.dismissDialog(activity.connectAdDialog)
                activity.loadInterstitialAdForDisconnect()
                activity.loadAdForaNativeAd()

                Log.d(CONNECTED_ACTIVITY, "Call 2")
                val intent = Intent(activity, ConnectedActivity::class.java)
                if (activity.selectedLocataion != null) {
                    // When selectedLocataion is set and AUTO_CONNECT is false, its flag and name
                    // are sent and the method returns early. Otherwise control falls through to
                    // the selectedLocataion2 check, which adds flagUrl and name only when
                    // AUTO_CONNECT is true. For example, with selectedLocataion set and
                    // AUTO_CONNECT true, the extras come from selectedLocataion2 or are left
                    // empty.
                    if (AppPreferences.Key.AUTO_CONNECT.getBoolean() == false) {
                        intent.putExtra("flag", activity.selectedLocataion!!.flag)
                        intent.putExtra("name", activity.selectedLocataion!!.name)
                        activity.startActivity(intent)
                        return
                    }
                }

                if (activity.selectedLocataion2 != null) {
                    if (AppPreferences.Key.AUTO_CONNECT.getBoolean() == true) {
                        intent.putExtra("flag", activity.selectedLocataion2!!.flagUrl)
                        intent.putExtra("name", activity.selectedLocataion2!!.name)
                    }
                }

                activity.startActivity(intent)
            }

            else -> {
                val errorMessage = "domain: ${adError.domain}, code: ${adError.code}, " +
                        "message: ${adError.message}"
                val bundle = Bundle().apply {
                    putString("label", "InterstitialDisconnect")
                    putString("detail", "ByVPN - Error:$errorMessage")
                }
                AnalyticsHelper.logEvent(bundle, "IntDisAdFailedToLoad10.1")

                activity.mInterstitialDisconnected = null
                MainActivity.dismissDialog(activity.disconnectAdDialog)
                // The disconnect branch of onAdLoaded shows an ad only while
                // mInterstitialAdLoading is true. Clearing it here means that flag must be set
                // again before a later disconnect load is shown.
                activity.mInterstitialAdLoading = false
                activity.loadInterstitialAd()
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {

        when (kind) {
            KIND_ON_CONNECT -> {
                val bundle = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntConAdLoaded10.1")

                // The ad is stored and its callback attached before any show, so
                // FullScreenAdCallback can clear mInterstitialConnected when the ad closes or
                // fails.
                activity.mInterstitialConnected = interstitialAd

                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(activity, KIND_ON_CONNECT)
                // Show the ad only while the connect dialog is still waiting for it
                if (activity.mShowConnectAd) {
                    // The ad is shown only when connectAdDialog exists and is showing and the
                    // activity is at least RESUMED. In every other case the ad stays in
                    // mInterstitialConnected without being shown.
                    val dialog = activity.connectAdDialog
                    if (dialog != null && dialog.isShowing) {
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            val ad = activity.mInterstitialConnected
                            if (ad != null && activity.mShowConnectAd) {
                                ad.show(activity)
                                // mShowConnectAd is cleared right after show, so a later connect
                                // load cannot pass the check above. MainActivityRunnable with code
                                // 3 is then posted to the main thread one second later.
                                activity.mShowConnectAd = false
                                Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(activity, 3), 1000L)
                            } else {
                                val waitingDialog = activity.connectAdDialog
                                if (waitingDialog != null && waitingDialog.isShowing &&
                                    activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                                ) {
                                    MainActivity.dismissDialog(activity.connectAdDialog)
                                    activity.loadInterstitialAdForDisconnect()
                                    activity.loadAdForaNativeAd()
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val bundle = Bundle().apply {
                    putString("label", "InterstitialDisconnect")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(bundle, "IntDisAdLoaded10.1")
                activity.mInterstitialDisconnected = interstitialAd
                // The disconnect ad is shown on load only while the activity is resumed and
                // mInterstitialAdLoading is true. MainActivityRunnable with code 10 is then posted
                // one second later.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val ad = activity.mInterstitialDisconnected
                    if (ad != null && activity.mInterstitialAdLoading) {
                        ad.show(activity)
                        Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(activity, 10), 1000L)
                    }
                }
                activity.mInterstitialDisconnected?.fullScreenContentCallback =
                    FullScreenAdCallback(activity, KIND_ON_DISCONNECT)
                // This runs whether or not the ad was shown. The loading popup's action button
                // gets white text, the btn_action_bg background and is enabled, and the progress
                // bar is hidden.
                activity.vpnLoadingPopupBinding.actionButton.setTextColor(Color.WHITE)
                activity.vpnLoadingPopupBinding.actionButton.setBackgroundResource(R.drawable.btn_action_bg)
                activity.vpnLoadingPopupBinding.actionButton.isEnabled = true
                activity.vpnLoadingPopupBinding.actionButton.isClickable = true
                activity.vpnLoadingPopupBinding.progressBar.visibility = View.GONE
            }
        }
    }
}
