/*
 * Drives ConnectingActivity under Robolectric. Each test stores the ad unit through settings, sets
 * the VPN state with vpnUp and moves time on with idle and idleFor. It then checks which
 * broadcasts were sent and which screen started next.
 */
package com.bbetavpn.bbeta2025

import android.content.Intent
import app.ads.ConnectingAdCallback
import com.bbetavpn.bbeta2025.app.ui.ConnectingActivity
import com.bbetavpn.bbeta2025.app.ui.connected.ConnectedActivity
import com.bbetavpn.bbeta2025.app.ui.home.MainActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences.Key
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import interstitial.InterstitialHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConnectingActivityTest {
    /**
     * Both extras are always put, false by default; setup runs onCreate, which starts the ad load.
     */
    private fun start(stop: Boolean = false, reconnect: Boolean = false): ConnectingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConnectingActivity::class.java)
            .putExtra("shouldStopV2ray", stop)
            .putExtra("shouldReconnect", reconnect)
        return Robolectric.buildActivity(ConnectingActivity::class.java, intent).setup().get()
    }

    /**
     * Class name of the next activity started, or null when nothing was started.
     */
    private fun started() = nextStarted()?.component?.className

    @Test
    fun byVpnTheAdConnectsWhileShowingThenGoesHome() {
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect")
        vpnUp()
        val activity = start()
        idle()
        // By VPN, the status is written as soon as the ad is up and nothing is broadcast yet. The
        // connect request follows 1 s in, the connected-UI broadcast 5 s later, and then the home
        // screen.
        assertEquals("connect", Key.LAST_CONNECTION_STATUS.getString())
        assertEquals(listOf<String>(), broadcasts())
        idleFor(1000)
        assertEquals(listOf(CONNECT), broadcasts())
        idleFor(5000)
        assertEquals(listOf(CONNECT, CONNECTED_UI), broadcasts())
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutVpnTheAdConnectsOnClosingThenOpensConnected() {
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect")
        val activity = start()
        // Without VPN nothing is sent while the ad shows; the connect request comes only once the
        // ad closes, and ConnectedActivity follows.
        idleFor(1000)
        assertEquals(listOf<String>(), broadcasts())
        idleFor(5000)
        assertEquals(listOf(CONNECT), broadcasts())
        assertEquals(ConnectedActivity::class.java.name, started())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stopAndReconnectExtras() {
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect")
        vpnUp()
        start(stop = true, reconnect = true)
        idleFor(6000)
        // With both extras, a stop broadcast follows the connected-UI one, and the flow opens
        // ConnectedActivity instead of the home screen.
        assertEquals(listOf(CONNECT, CONNECTED_UI, STOP), broadcasts())
        assertEquals(ConnectedActivity::class.java.name, started())
    }

    @Test
    fun loadFailureGoesBackByVpnAndConnectsAnywayWithout() {
        // An empty unit makes the load fail. Without VPN the result matches continueFlow's
        // adFailed branch and opens ConnectedActivity. By VPN the connect request is still sent,
        // but the screen just finishes.
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "")
        val without = start()
        idle()
        assertEquals(listOf(CONNECT), broadcasts())
        assertEquals(ConnectedActivity::class.java.name, started())
        assertTrue(without.isFinishing)

        vpnUp()
        val byVpn = start()
        idle()
        assertEquals(listOf(CONNECT), broadcasts())
        assertNull(started())
        assertTrue(byVpn.isFinishing)
    }

    @Test
    fun aSpentAdFailsToShowAndTheFlowMovesOn() {
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect")
        vpnUp()
        val activity = start()
        idle()
        // Calling continueFlow again shows an ad that has already been shown, so the show fails.
        // The test expects adFailed set, interstitialAd cleared and ConnectedActivity opened.
        activity.continueFlow()
        idle()
        assertTrue(activity.adFailed)
        assertNull(activity.interstitialAd)
        assertEquals(listOf(CONNECTED_UI), broadcasts())
        assertEquals(ConnectedActivity::class.java.name, started())
    }

    @Test
    fun aMessageCallbackHearsTheShowFailureAndTheHolderIsCleared() {
        val activity = start()
        val messages = mutableListOf<String>()
        InterstitialAd.load(activity, "connect", AdManagerAdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    InterstitialHolder.ad = interstitialAd
                    interstitialAd.fullScreenContentCallback =
                        ConnectingAdCallback({ message: String -> messages += message }, 2)
                    // Showing the same ad a second time fails with the ads SDK's already-shown
                    // message, which ConnectingAdCallback passes on after the prefix "Ad failed to
                    // show: ".
                    interstitialAd.show(activity)
                    interstitialAd.show(activity)
                }
            })
        idle()
        assertEquals(listOf("Ad failed to show: The ad has already been shown."), messages)
        assertNull(InterstitialHolder.ad)
    }
}
