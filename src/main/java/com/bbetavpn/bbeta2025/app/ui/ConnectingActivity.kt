/*
 * Runs the connect step behind the connect interstitial. onCreate reads the extras, fixes the mode
 * once from whether the VPN is up, and starts the ad load. The rest of the flow goes through
 * continueFlow and the three navigate methods, each of which finishes this screen.
 */
package com.bbetavpn.bbeta2025.app.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.ads.ConnectingAdLoadCallback
import com.bbetavpn.bbeta2025.app.ui.connected.ConnectedActivity
import com.bbetavpn.bbeta2025.app.ui.home.MainActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/** True when the active network runs over the VPN. */
fun Context.isVpnConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Null capabilities, as when no network is usable, compare unequal to true, so the result is
    // false rather than an exception.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
}

/** Shows the connect interstitial, by VPN (mode 0) or without VPN (mode 1), then moves on. */
class ConnectingActivity : AppCompatActivity() {
    var interstitialAd: InterstitialAd? = null
    var adFailed = false
    var shouldStopV2ray = false
    var shouldReconnect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        // Both extras default to false when the caller leaves them out.
        shouldStopV2ray = intent.getBooleanExtra("shouldStopV2ray", false)
        shouldReconnect = intent.getBooleanExtra("shouldReconnect", false)
        // An unset unit is a failed request, so connecting never waits on an ad.
        InterstitialAd.load(
            this, AppPreferences.Key.INTERSTITIAL_CONNECT_AD_UNIT.getString().orEmpty(),
            AdManagerAdRequest.Builder().build(),
            ConnectingAdLoadCallback(this, if (isConnected()) 0 else 1)
        )
    }

    fun isConnected(): Boolean = isVpnConnected()

    /** Without an ad the connection is requested at once; otherwise the ad's callbacks move on. */
    fun continueFlow() {
        if (adFailed) {
            // The flag is checked first, so once adFailed is set a leftover interstitialAd is
            // never shown.
            sendBroadcast(Intent("acmeappconnectV2rayBroadCastIntentFilter"))
            navigateAfterAd()
        } else {
            interstitialAd?.show(this)
        }
    }

    fun navigateAfterAd() {
        startActivity(Intent(this, ConnectedActivity::class.java))
        // Finishing after each start keeps this screen out of the back stack, so pressing back on
        // the next screen does not load the ad again.
        finish()
    }

    fun navigateHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    fun navigateBack() {
        finish()
    }
}
