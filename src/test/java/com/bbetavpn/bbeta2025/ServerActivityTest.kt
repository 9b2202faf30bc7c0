/*
 * Robolectric tests of the server screen's version check: when MIN_VERSION_CODE is above the app's
 * version code, a dialog shows at launch whose button opens GOOGLE_PLAY_LINK, or a built-in store
 * address when that is empty, and finishes the screen. update() launches the screen and taps that
 * button.
 */
package com.bbetavpn.bbeta2025

import android.content.Intent
import android.view.View
import com.bbetavpn.bbeta2025.app.ui.servers.ServerActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences.Key
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ServerActivityTest {
    /** Starts the screen, then taps the update dialog's button. */
    private fun update(): ServerActivity {
        val activity = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.requireViewById<View>(R.id.bottomButtonView).performClick()
        assertFalse(dialog.isShowing)
        return activity
    }

    @Test
    fun belowTheMinimumVersionTheDialogOpensTheStoredLink() {
        settings(Key.MIN_VERSION_CODE to 2, Key.GOOGLE_PLAY_LINK to "market://details?id=app")
        val activity = update()
        val intent = nextStarted()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=app", intent.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyLinkFallsBackToTheStoreAddress() {
        settings(Key.MIN_VERSION_CODE to 2, Key.GOOGLE_PLAY_LINK to "")
        update()
        // An empty stored link is not opened; the screen's own store address is used instead.
        assertEquals("https://play.google.com/store/apps/details?id=com.acme.acmeapp", nextStarted().dataString)
    }

    @Test
    fun withNothingToOpenTheLinkTheFailureIsLoggedAndTheScreenStays() {
        settings(Key.MIN_VERSION_CODE to 2)
        // With activity checks on, an intent that no activity resolves makes startActivity throw;
        // the screen logs the failure under its tag and does not finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = update()
        assertFalse(activity.isFinishing)
        assertEquals("showInvalidUpdateDialog: btnUpdate.setOnClickListener", ShadowLog.getLogsForTag("ServerActivity").single().msg)
    }

    @Test
    fun atTheMinimumNoDialogShows() {
        // A minimum of 1 shows no dialog while 2 does, so the app's version code here is 1.
        settings(Key.MIN_VERSION_CODE to 1)
        Robolectric.buildActivity(ServerActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
