/*
 * Robolectric tests of the second splash screen, which loads a smart interstitial and, after
 * AD_WAIT_MILLIS, shows it or opens MainActivity without it. Settings can add a disconnect
 * interstitial, handed on through InterstitialHolder.ad, and LOAD_SMART_TOGETHER, which changes
 * retry timing and skips that disconnect ad. Tests also check that a screen that moved on neither
 * moves on again nor keeps a late ad.
 */
package com.bbetavpn.bbeta2025

import com.bbetavpn.bbeta2025.app.ui.home.MainActivity
import com.bbetavpn.bbeta2025.app.ui.smartsplash.SecondSplashActivity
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
import splash.InterstitialHolder

@RunWith(RobolectricTestRunner::class)
class SecondSplashActivityTest {
    private fun start() = Robolectric.buildActivity(SecondSplashActivity::class.java).setup().get()

    /**
     * Class name of the next started screen, or null when none was started.
     */
    private fun started() = nextStarted()?.component?.className

    @Test
    fun theAdShowsAfterTheWaitThenMainOpens() {
        settings(Key.INTERSTITIAL_SMART_AD_UNIT to "smart")
        val activity = start()
        idle()
        assertNotNull(activity.interstitialAd)
        // At the wait the ad is on screen, so MainActivity is not opened yet; the 5000 ms
        // dismissal opens it and counts the launch.
        idleFor(SecondSplashActivity.AD_WAIT_MILLIS)
        assertEquals("smart", Key.LAST_CONNECTION_STATUS.getString())
        assertNull(started())
        idleFor(5000)
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(activity.isFinishing)
        assertEquals(1, Key.APP_LAUNCH_COUNT.getInt())
    }

    @Test
    fun withNoAdMainOpensAfterTheWait() {
        val activity = start()
        // MainActivity opens exactly at AD_WAIT_MILLIS, not 100 ms before.
        idleFor(SecondSplashActivity.AD_WAIT_MILLIS - 100)
        assertNull(started())
        idleFor(100)
        assertTrue(activity.skipAd)
        assertEquals(MainActivity::class.java.name, started())
        // A unit set after the skip is never loaded.
        settings(Key.INTERSTITIAL_SMART_AD_UNIT to "smart")
        idleFor(SecondSplashActivity.AD_WAIT_MILLIS)
        assertNull(activity.interstitialAd)
    }

    @Test
    fun aSplashThatMovedOnDoesNotMoveOnAgain() {
        // A disconnect unit that fails to load sends the screen to MainActivity at once, and the
        // later wait starts nothing more.
        settings(Key.INT_SMART_DISCONNECT_ACTIVE to true, Key.INTERSTITIAL_SMART_DISCONNECT_AD_UNIT to "")
        val activity = start()
        idle()
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(activity.isFinishing)
        idleFor(SecondSplashActivity.AD_WAIT_MILLIS)
        assertNull(started())
    }

    @Test
    fun aFailedLoadIsRetriedSoonerWhenAdsLoadTogether() {
        // The first load fails and the unit is fixed right after launch, so only the retry
        // succeeds: together it lands within 3000 ms, apart between 6900 and 7100 ms.
        settings(Key.INTERSTITIAL_SMART_AD_UNIT to "", Key.LOAD_SMART_TOGETHER to true)
        val together = start()
        settings(Key.INTERSTITIAL_SMART_AD_UNIT to "smart")
        idleFor(3000)
        assertNotNull(together.interstitialAd)

        settings(Key.INTERSTITIAL_SMART_AD_UNIT to "", Key.LOAD_SMART_TOGETHER to false)
        val apart = start()
        settings(Key.INTERSTITIAL_SMART_AD_UNIT to "smart")
        idleFor(6900)
        assertNull(apart.interstitialAd)
        idleFor(200)
        assertNotNull(apart.interstitialAd)
    }

    @Test
    fun theDisconnectAdLoadsOnceTheLaunchCountReachesTheInterval() {
        // Preferences persist between launches in one test, so the second launch reaches the
        // interval of 2 and loads the disconnect ad.
        settings(
            Key.INTERSTITIAL_SMART_AD_UNIT to "smart", Key.INT_SMART_DISCONNECT_ACTIVE to true,
            Key.INTERSTITIAL_SMART_DISCONNECT_AD_UNIT to "disconnect", Key.INT_SMART_DISCONNECT_INTERVAL to 2
        )
        val first = start()
        idle()
        assertNull(first.disconnectAd)
        val second = start()
        idle()
        assertNotNull(second.disconnectAd)
        assertSame(second.disconnectAd, InterstitialHolder.ad)

        settings(Key.LOAD_SMART_TOGETHER to true)
        val together = start()
        idle()
        assertNull(together.disconnectAd)
    }

    @Test
    fun aDisconnectAdArrivingAfterTheSkipIsDropped() {
        settings(
            Key.INT_SMART_DISCONNECT_ACTIVE to true, Key.INTERSTITIAL_SMART_DISCONNECT_AD_UNIT to "disconnect"
        )
        val activity = start()
        idleFor(SecondSplashActivity.AD_WAIT_MILLIS)
        assertTrue(activity.skipAd)
        assertNotNull(activity.disconnectAd)
        val loaded = events().count { it == "SmartDisconnectAd" }
        // Called after the skip, checkDisconnectAd drops the ad from the screen and the holder and
        // logs no second load.
        activity.checkDisconnectAd()
        idle()
        assertNull(activity.disconnectAd)
        assertNull(InterstitialHolder.ad)
        assertEquals(loaded, events().count { it == "SmartDisconnectAd" })
    }

    @Test
    fun aShowFailureWithCode1KeepsTheAd() {
        settings(Key.INTERSTITIAL_SMART_AD_UNIT to "smart")
        val activity = start()
        idleFor(SecondSplashActivity.AD_WAIT_MILLIS)
        val ad = activity.interstitialAd!!
        // The ad was already shown at the wait, so this second show fails with code 1; the screen
        // keeps the ad and stays open.
        ad.show(activity)
        idle()
        assertSame(ad, activity.interstitialAd)
        assertFalse(activity.isFinishing)
    }
}
