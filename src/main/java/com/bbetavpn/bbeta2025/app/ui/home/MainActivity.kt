/*
 * Home screen. onCreate inflates the main layout and one disconnect popup. The middle button
 * connects or disconnects the VPN by broadcast, choosing by isVpnConnected at tap time.
 * Disconnecting shows the reused popup and loads the disconnect interstitial; connecting shows a
 * new progress dialog and loads the connect interstitial. Load results go to
 * InterstitialLoadCallback with KIND_ON_CONNECT or KIND_ON_DISCONNECT. The ad fields and flags are
 * public, so code outside this class can reach them, as MainActivityRunnable does with
 * disconnectAdDialog.
 */
package com.bbetavpn.bbeta2025.app.ui.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.ads.ActionClickListener
import app.ads.callback.InterstitialLoadCallback
import app.ads.callback.KIND_ON_CONNECT
import app.ads.callback.KIND_ON_DISCONNECT
import app.ui.binding.MainLayoutBinding
import app.ui.binding.VpnLoadingPopupBinding
import binding.DialogBinding
import com.bbetavpn.bbeta2025.app.ui.isVpnConnected
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlin.jvm.internal.Ref

/** A location picked from the server list, which is not part of this code. */
class SelectedLocation(val flag: String, val name: String)

/** A location from the remote settings, used when AUTO_CONNECT is on. */
class SelectedLocation2(val flagUrl: String, val name: String)

/** The main screen: connect and disconnect with their ads, and the option dialog. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: MainLayoutBinding
    lateinit var vpnLoadingPopupBinding: VpnLoadingPopupBinding
    /**
     * Set to a new progress dialog on each connect tap.
     */
    var connectAdDialog: Dialog? = null
    /**
     * Built once in onCreate and reused for every disconnect; the popup's button and
     * MainActivityRunnable's mode 10 both dismiss it.
     */
    var disconnectAdDialog: Dialog? = null
    var mInterstitialConnected: InterstitialAd? = null
    var mInterstitialDisconnected: InterstitialAd? = null
    var mRewardedInterstitialDisconnected: RewardedInterstitialAd? = null
    var nativeAd: NativeAd? = null
    var mShowConnectAd = false
    var mInterstitialAdLoading = false
    var selectedLocataion: SelectedLocation? = null
    var selectedLocataion2: SelectedLocation2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        vpnLoadingPopupBinding = VpnLoadingPopupBinding.inflate(layoutInflater)
        // One dialog holds the popup view for the activity's whole life, so each disconnect tap
        // shows this same dialog again.
        disconnectAdDialog = Dialog(this).apply { setContentView(vpnLoadingPopupBinding.rootView) }
        vpnLoadingPopupBinding.actionButton.setOnClickListener { dismissDialog(disconnectAdDialog) }
        binding.linearMiddleAnimation.setOnClickListener {
            // The branch follows the network state at tap time, not any stored status.
            if (isVpnConnected()) {
                sendBroadcast(Intent("acmeappStopV2rayServiceAndDisconnectIntentFilter"))
                mInterstitialAdLoading = true
                // The button is disabled and the spinner shown before the popup appears, so the
                // popup opens already in its loading state.
                vpnLoadingPopupBinding.actionButton.isEnabled = false
                vpnLoadingPopupBinding.progressBar.visibility = View.VISIBLE
                disconnectAdDialog?.show()
                // The stop broadcast goes out before the ad load starts, so disconnecting does not
                // wait on the ad.
                loadInterstitialAdForDisconnect()
            } else {
                sendBroadcast(Intent("acmeappconnectV2rayBroadCastIntentFilter"))
                mShowConnectAd = true
                connectAdDialog = Dialog(this).apply {
                    setContentView(ProgressBar(context))
                    show()
                }
                loadInterstitialAd()
            }
        }
        binding.imageTopRight.setOnClickListener {
            // A new binding and Dialog on every tap, so each option dialog starts from the
            // layout's default state.
            val dialogBinding = DialogBinding.inflate(layoutInflater)
            dialogBinding.background1.setOnClickListener(
                ActionClickListener(1, Ref.BooleanRef(), dialogBinding)
            )
            Dialog(this).apply {
                setContentView(dialogBinding.rootView)
                show()
            }
        }
    }

    // Each ad is requested only when the remote settings give its unit, as in DisConnectDelayTask.

    fun loadInterstitialAd() {
        // With no unit stored, getString returns null and no request is made, so no load callback
        // runs for this tap.
        AppPreferences.Key.INTERSTITIAL_CONNECT_AD_UNIT.getString()?.let {
            InterstitialAd.load(
                this, it, AdManagerAdRequest.Builder().build(),
                InterstitialLoadCallback(this, KIND_ON_CONNECT)
            )
        }
    }

    fun loadInterstitialAdForDisconnect() {
        AppPreferences.Key.INTERSTITIAL_DISCONNECT_AD_UNIT.getString()?.let {
            InterstitialAd.load(
                this, it, AdManagerAdRequest.Builder().build(),
                InterstitialLoadCallback(this, KIND_ON_DISCONNECT)
            )
        }
    }

    fun loadAdForaNativeAd() {
        AppPreferences.Key.NATIVE_AD_UNIT.getString()?.let {
            AdLoader.Builder(this, it)
                .forNativeAd { ad -> nativeAd = ad }
                .build()
                .loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    companion object {
        /**
         * Lives in the companion, so runnables can call it with just a nullable dialog, as
         * MainActivityRunnable does; null is ignored.
         */
        fun dismissDialog(dialog: Dialog?) {
            dialog?.dismiss()
        }
    }
}
