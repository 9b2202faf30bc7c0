/*
 * A short-lived screen behind the disconnect ads. onCreate runs DisConnectDelayTask at once. Load
 * callbacks such as RewardedDisConnectAdLoadCallback store the loaded ad and call proceed, which
 * picks what to show.
 */
package com.bbetavpn.bbeta2025.app.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.ads.ActionClickListener
import app.ads.DisConnectDelayTask
import app.ui.binding.ButtonBarBinding
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** Stops the VPN, shows the disconnect ad if one loads, then closes. */
class DisConnectingActivity : AppCompatActivity() {
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        DisConnectDelayTask(this, 0).run()
    }

    /** The rewarded ad first, then the interstitial; with neither, the disconnect dialog. */
    fun proceed() {
        // Copying the mutable properties into locals lets the null checks smart-cast and keeps the
        // choice fixed while proceed runs.
        val rewarded = rewardedAd
        val interstitial = interstitialAd
        if (rewarded != null) {
            // The empty lambda is the reward listener, so an earned reward changes nothing.
            rewarded.show(this) {}
        } else if (interstitial != null) {
            interstitial.show(this)
        } else {
            val buttonBar = ButtonBarBinding.inflate(layoutInflater)
            val dialog = Dialog(this)
            dialog.setContentView(buttonBar.rootView)
            // A new dialog is built on each call; ActionClickListener receives mode 0, that dialog
            // and this activity.
            buttonBar.button.setOnClickListener(ActionClickListener(0, dialog, this))
            dialog.show()
        }
    }
}
