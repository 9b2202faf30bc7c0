/*
 * A delayed Runnable that brings MainActivity up to date after an ad appears, chosen by mode; any
 * mode other than 3 or 10 does nothing.
 */
package app.ads.callback

import android.content.Intent
import com.bbetavpn.bbeta2025.app.ui.home.MainActivity

/**
 * Runs 1 s after an ad appears, to bring the screen behind it up to date. Mode 3: the UI state
 * turns to connected; mode 10: the disconnect popup closes.
 */
class MainActivityRunnable(private val activity: MainActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            3 -> activity.sendBroadcast(Intent("acmeappchangeUiStateToConnectedBroadCastIntentFilter"))
            // dismissDialog ignores null, so a popup that was never created causes no error.
            10 -> MainActivity.dismissDialog(activity.disconnectAdDialog)
        }
    }
}
