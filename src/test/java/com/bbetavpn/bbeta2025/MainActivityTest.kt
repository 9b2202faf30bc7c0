/*
 * Robolectric tests of the home screen's connect button and the ads around it. A tap on
 * linearMiddleAnimation connects while the active network lacks VPN transport and disconnects once
 * vpnUp() adds it; either way an interstitial loads under a dialog, shows when loaded, and the
 * flow moves on at its 5000 ms dismissal or at a failed load. Connecting broadcasts CONNECT at
 * once and CONNECTED_UI 1000 ms later, then starts ConnectedActivity with the chosen location.
 */
package com.bbetavpn.bbeta2025

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import app.ads.callback.FullScreenAdCallback
import app.ads.callback.KIND_ON_CONNECT
import app.ads.callback.KIND_ON_DISCONNECT
import com.bbetavpn.bbeta2025.app.ui.connected.ConnectedActivity
import com.bbetavpn.bbeta2025.app.ui.home.MainActivity
import com.bbetavpn.bbeta2025.app.ui.home.SelectedLocation
import com.bbetavpn.bbeta2025.app.ui.home.SelectedLocation2
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences.Key
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Returns the controller rather than the activity, so a test can pause the screen.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun opensWithTheMainLayout() {
        val activity = start().get()
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        assertSame(activity.binding.rootView, content.getChildAt(0))
    }

    @Test
    fun connectShowsTheAdThenOpensConnectedWithTheLocation() {
        settings(
            Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect", Key.INTERSTITIAL_DISCONNECT_AD_UNIT to "disconnect",
            Key.NATIVE_AD_UNIT to "native"
        )
        val activity = start().get()
        // Set before the tap, because the started intent takes its flag and name from it.
        activity.selectedLocataion = SelectedLocation("fr", "Paris")
        activity.binding.linearMiddleAnimation.performClick()
        assertEquals(listOf(CONNECT), broadcasts())
        assertTrue(activity.connectAdDialog!!.isShowing)
        // idle() runs the posted load and show; the dialog reference is cleared once the ad is up,
        // and no request event is logged for the connect ad.
        idle()
        assertNull(activity.connectAdDialog)
        assertEquals(listOf("IntConAdLoaded10.1", "IntConAdShowedFullScreenContent10.1", "IntConAdImpression10.1"), events())
        idleFor(1000)
        assertEquals(listOf(CONNECT, CONNECTED_UI), broadcasts())
        // 5000 ms after showing, the ad is dismissed, and that starts ConnectedActivity.
        idleFor(5000)
        val intent = nextStarted()
        assertEquals(ConnectedActivity::class.java.name, intent.component!!.className)
        assertEquals("fr", intent.getStringExtra("flag"))
        // While connecting, the native ad and the disconnect interstitial are loaded ahead of use.
        assertNotNull(activity.nativeAd)
        assertNotNull(activity.mInterstitialDisconnected)
        // Building ConnectedActivity from the intent checks that the name extra becomes its title.
        val connected = Robolectric.buildActivity(ConnectedActivity::class.java, intent).setup().get()
        assertEquals("Paris", connected.title)
    }

    @Test
    fun disconnectShowsThePopupAndTheDisconnectAd() {
        settings(Key.INTERSTITIAL_DISCONNECT_AD_UNIT to "disconnect", Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect")
        // Adds VPN transport to the active network, so the same tap disconnects instead of
        // connecting.
        vpnUp()
        val activity = start().get()
        activity.binding.linearMiddleAnimation.performClick()
        val popup = activity.vpnLoadingPopupBinding
        assertEquals(listOf(STOP), broadcasts())
        // While the disconnect ad loads, the loading flag is set, the popup's button is disabled
        // and its progress bar shows.
        assertTrue(activity.mInterstitialAdLoading)
        assertTrue(activity.disconnectAdDialog!!.isShowing)
        assertFalse(popup.actionButton.isEnabled)
        assertEquals(View.VISIBLE, popup.progressBar.visibility)
        idle()
        assertTrue(events().contains("IntDisAdShowedFullScreenContent10.1"))
        assertTrue(popup.actionButton.isEnabled)
        assertEquals(View.GONE, popup.progressBar.visibility)
        // Once the ad shows, the button is enabled over a solid GradientDrawable of this color and
        // the progress bar is gone.
        assertEquals(0xFF1E88E5.toInt(), (popup.actionButton.background.current as GradientDrawable).color!!.defaultColor)
        idleFor(1000)
        assertFalse(activity.disconnectAdDialog!!.isShowing)
        // After dismissal the disconnect ad is cleared and a connect ad is ready for next time;
        // the status becomes "disconnect" and no screen is started.
        idleFor(5000)
        assertNull(activity.mInterstitialDisconnected)
        assertNotNull(activity.mInterstitialConnected)
        assertEquals("disconnect", Key.LAST_CONNECTION_STATUS.getString())
        assertNull(nextStarted())

        // With the VPN still up, a second tap opens the popup again, and its button closes the
        // dialog.
        activity.binding.linearMiddleAnimation.performClick()
        idle()
        popup.actionButton.performClick()
        assertFalse(activity.disconnectAdDialog!!.isShowing)
    }

    @Test
    fun loadFailuresCarryOnWithoutTheAd() {
        // A blank connect unit fails to load: the dialog closes and ConnectedActivity starts at
        // once, with no 5000 ms wait.
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to " ")
        val activity = start().get()
        activity.binding.linearMiddleAnimation.performClick()
        idle()
        assertFalse(activity.connectAdDialog!!.isShowing)
        assertTrue(events().contains("IntConAdFailedToLoad10.1"))
        assertEquals(ConnectedActivity::class.java.name, nextStarted().component!!.className)

        // A blank disconnect unit fails the same way: the loading flag is reset and the dialog
        // closes.
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect", Key.INTERSTITIAL_DISCONNECT_AD_UNIT to "")
        vpnUp()
        activity.binding.linearMiddleAnimation.performClick()
        idle()
        assertTrue(events().contains("IntDisAdFailedToLoad10.1"))
        assertFalse(activity.disconnectAdDialog!!.isShowing)
        assertFalse(activity.mInterstitialAdLoading)
        assertNotNull(activity.mInterstitialConnected)
    }

    @Test
    fun autoConnectPicksTheLocationDifferentlyOnShownAndFailedAds() {
        // With auto connect on, a shown ad leads to selectedLocataion's name, while a failed load
        // leads to selectedLocataion2's flag.
        settings(Key.AUTO_CONNECT to true, Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect")
        val activity = start().get()
        activity.selectedLocataion = SelectedLocation("fr", "Paris")
        activity.selectedLocataion2 = SelectedLocation2("https://flags/de.png", "Berlin")
        activity.binding.linearMiddleAnimation.performClick()
        idleFor(6000)
        assertEquals("Paris", nextStarted().getStringExtra("name"))

        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "")
        activity.binding.linearMiddleAnimation.performClick()
        idle()
        assertEquals("https://flags/de.png", nextStarted().getStringExtra("flag"))

        settings(Key.AUTO_CONNECT to false)
        activity.selectedLocataion = null
        // With auto connect off and no location chosen, the intent carries no name.
        activity.binding.linearMiddleAnimation.performClick()
        idle()
        assertFalse(nextStarted().hasExtra("name"))
    }

    @Test
    fun theConnectAdWaitsWhileTheScreenIsNotResumed() {
        settings(Key.INTERSTITIAL_CONNECT_AD_UNIT to "connect")
        val controller = start()
        val activity = controller.get()
        activity.binding.linearMiddleAnimation.performClick()
        // Pausing before idle() makes the ad arrive while the screen is not resumed: it is kept
        // but not shown, and the dialog stays.
        controller.pause()
        idle()
        assertNotNull(activity.mInterstitialConnected)
        assertTrue(activity.connectAdDialog!!.isShowing)
        assertFalse(events().contains("IntConAdShowedFullScreenContent10.1"))
    }

    @Test
    fun clicksAreReportedAsClicks() {
        val activity = start().get()
        // Each kind gives its own event prefix; kind 2 gives the rewarded disconnect one.
        for (kind in listOf(KIND_ON_CONNECT, KIND_ON_DISCONNECT, 2)) {
            FullScreenAdCallback(activity, kind).onAdClicked()
        }
        assertEquals(listOf("IntConAdClicked10.1", "IntDisAdClicked10.1", "RewIntDisAdClicked10.1"), events())
    }

    @Test
    fun theFirstOptionShowsTheInput() {
        val activity = start().get()
        // imageTopRight opens the options dialog; tapping background1 colors it and reveals the
        // input and its button.
        activity.binding.imageTopRight.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val option = dialog.requireViewById<View>(R.id.background1)
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.input).visibility)
        option.performClick()
        assertEquals(0xFFFFC107.toInt(), (option.background as GradientDrawable).color!!.defaultColor)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.input).visibility)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.button).visibility)
    }
}
