/*
 * Robolectric tests of the disconnecting screen, which broadcasts STOP on launch and two seconds
 * later shows a rewarded or plain disconnect interstitial, or else a dialog whose button stops
 * again and closes. Tests write ad settings with settings(), launch through start(), and read
 * broadcasts() and events(). Ad callbacks are posted to the main looper, so idle() and idleFor()
 * decide when loads, shows and the 5000 ms dismissal arrive.
 */
package com.bbetavpn.bbeta2025

import com.bbetavpn.bbeta2025.app.ui.DisConnectingActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences.Key
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DisConnectingActivityTest {
    private fun start(): DisConnectingActivity {
        val activity = Robolectric.buildActivity(DisConnectingActivity::class.java).setup().get()
        assertEquals(listOf(STOP), broadcasts())
        // Splitting the 2000 ms wait checks that nothing is logged by 1900 ms; the last 100 ms
        // lets the delayed ad step run, so callers see its events straight away.
        idleFor(1900)
        assertEquals(listOf<String>(), events())
        idleFor(100)
        return activity
    }

    /** With no ad to show, the disconnect dialog's button sends the stop again and closes. */
    private fun closeWithTheDialog(activity: DisConnectingActivity) {
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<android.view.View>(R.id.bottomButtonView).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(STOP, STOP), broadcasts())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRewardedAdShowsThenTheScreenCloses() {
        settings(Key.REW_INT_DIS_ACTIVE to true, Key.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT to "rewarded")
        val activity = start()
        assertEquals(
            listOf("RewIntDisReqload10.1", "RewIntDisAdLoaded10.1", "RewIntDisAdShowedFullScreenContent10.1", "RewIntDisAdImpression10.1"),
            events()
        )
        assertFalse(activity.isFinishing)
        // FullScreenAd dismisses a shown ad 5000 ms after showing it; the screen then finishes
        // without a second STOP, unlike the dialog path.
        idleFor(5000)
        assertTrue(activity.isFinishing)
        assertEquals(listOf(STOP), broadcasts())
    }

    @Test
    fun theInterstitialShowsThenTheScreenCloses() {
        settings(Key.INT_DIS_ACTIVE to true, Key.INTERSTITIAL_DISCONNECT_AD_UNIT to "interstitial")
        val activity = start()
        assertEquals(
            listOf("IntDisReqload10.1", "IntDisAdLoaded10.1", "IntDisAdShowedFullScreenContent10.1", "IntDisAdImpression10.1"),
            events()
        )
        idleFor(5000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoAdTheDialogCloses() {
        settings(Key.REW_INT_DIS_ACTIVE to false, Key.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT to "rewarded")
        closeWithTheDialog(start())
    }

    @Test
    fun loadFailuresOfEitherKindStillClose() {
        // A blank unit makes FullScreenAd.load fail with code 1, so the screen falls back to the
        // dialog.
        settings(Key.REW_INT_DIS_ACTIVE to true, Key.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT to "")
        closeWithTheDialog(start())
        assertTrue(events().contains("RewIntDisAdFailedToLoad10.1"))
    }

    @Test
    fun anInterstitialLoadFailureStillCloses() {
        // A single space counts as blank too, since load trims the unit.
        settings(Key.INT_DIS_ACTIVE to true, Key.INTERSTITIAL_DISCONNECT_AD_UNIT to " ")
        closeWithTheDialog(start())
        assertTrue(events().contains("IntDisAdFailedToLoad10.1"))
    }

    @Test
    fun aShowFailureCloses() {
        settings(Key.INT_DIS_ACTIVE to true, Key.INTERSTITIAL_DISCONNECT_AD_UNIT to "interstitial")
        val activity = start()
        // The ad was already shown inside start(), so showing it again through proceed() makes
        // FullScreenAd post a failure, which idle() delivers.
        activity.proceed()
        idle()
        assertTrue(events().contains("IntDisAdFailedToShowFullScreenContent10.1"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRewardedAdComesFirstWhenBothAreActive() {
        settings(
            Key.REW_INT_DIS_ACTIVE to true, Key.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT to "rewarded",
            Key.INT_DIS_ACTIVE to true, Key.INTERSTITIAL_DISCONNECT_AD_UNIT to "interstitial"
        )
        start()
        // With both kinds active, the interstitial settings are never used.
        assertEquals("RewIntDisReqload10.1", events().first())
        assertFalse(events().contains("IntDisReqload10.1"))
    }
}
