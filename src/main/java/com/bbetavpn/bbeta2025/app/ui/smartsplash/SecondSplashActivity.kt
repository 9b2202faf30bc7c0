/*
 * Entry screen. It raises the stored launch count and starts loading the smart interstitial with a
 * new load flag. After AD_WAIT_MILLIS it shows the ad if one has arrived in interstitialAd;
 * otherwise it sets skipAd and goes to MainActivity through ActivityRouter. proceed can be reached
 * more than once, and ActivityRouter's isFinishing check lets only the first call take effect.
 */
package com.bbetavpn.bbeta2025.app.ui.smartsplash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.ads.DisConnectAdLoadCallback
import app.ads.smartsplash.InterstitialLoadCallback
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref
import navigation.ActivityRouter

/** The launcher: counts the launch, shows the smart interstitial if it loads in time, then moves on. */
class SecondSplashActivity : AppCompatActivity() {
    val logTag = "SecondSplashActivity"
    var interstitialAd: InterstitialAd? = null
    var connectAd: InterstitialAd? = null
    var disconnectAd: InterstitialAd? = null
    var adFinished = false
    var skipAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        AppPreferences.edit().putInt(
            AppPreferences.Key.APP_LAUNCH_COUNT.name, AppPreferences.Key.APP_LAUNCH_COUNT.getInt() + 1
        ).apply()
        loadInterstitialConnectByVPN(Ref.BooleanRef())
        Handler(Looper.getMainLooper()).postDelayed({
            val ad = interstitialAd
            // Only an ad that has arrived by the deadline counts; an ad that loads later is not
            // shown by this timer.
            if (ad != null) {
                ad.show(this)
            } else {
                skipAd = true
                proceed()
            }
        }, AD_WAIT_MILLIS)
    }

    fun loadInterstitialConnectByVPN(loadFlag: Ref.BooleanRef) {
        InterstitialAd.load(
            this, AppPreferences.Key.INTERSTITIAL_SMART_AD_UNIT.getString().orEmpty(),
            AdManagerAdRequest.Builder().build(), InterstitialLoadCallback(this, loadFlag)
        )
    }

    fun checkDisconnectAd() {
        InterstitialAd.load(
            this, AppPreferences.Key.INTERSTITIAL_SMART_DISCONNECT_AD_UNIT.getString()!!,
            AdManagerAdRequest.Builder().build(), DisConnectAdLoadCallback(this, 1)
        )
    }

    fun proceed() {
        ActivityRouter.openScreen(this, 4)
    }

    companion object {
        /** How long the splash waits for the smart interstitial. */
        const val AD_WAIT_MILLIS = 10000L
    }
}
