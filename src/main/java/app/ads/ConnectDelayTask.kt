/*
 * A Runnable that asks for the VPN connection to start by sending an app-wide broadcast; run does
 * only that and holds no state.
 */
package app.ads

import android.content.Intent
import com.bbetavpn.bbeta2025.app.ui.ConnectingActivity

/** Mode 2, the only one used: the connect step that runs while the connect ad is showing. */
class ConnectDelayTask(val activity: ConnectingActivity, val mode: Int) : Runnable {
    override fun run() {
        activity.sendBroadcast(Intent("acmeappconnectV2rayBroadCastIntentFilter"))
    }
}
