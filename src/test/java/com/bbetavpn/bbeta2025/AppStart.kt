/*
 * Walks through the app's screens in order: each started intent becomes the next activity built
 * under Robolectric, until a screen starts nothing. If the smart ad does not load, the launcher
 * splash reaches MainActivity after its 10 s wait, inside the 60 s allowed per screen.
 */
package com.bbetavpn.bbeta2025

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command, not a test (Surefire's default run leaves it out): Robolectric
 * plays the host, starts the launcher activity and then each activity that a screen starts, and
 * prints every screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        var intent = application.packageManager.getLaunchIntentForPackage(application.packageName)
        while (intent != null) {
            println("Screen reached: " + intent.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            // setup takes the activity through create, start and resume, so onCreate's ad loads
            // and timers are already scheduled.
            Robolectric.buildActivity(screen, intent).setup()
            idleFor(60_000)
            intent = nextStarted()
        }
    }
}
