/*
 * Hands a screen off to MainActivity and finishes that screen, at most once per activity.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.bbetavpn.bbeta2025.app.ui.home.MainActivity

object ActivityRouter {
    /**
     * Screen 4, the only one used, is MainActivity; the activity finishes. An activity that is
     * already finishing has moved on once and does not move on again.
     */
    fun openScreen(activity: Activity, screen: Int) {
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // finish sets isFinishing, which turns a later call, such as the splash timer's proceed,
        // into a no-op.
        activity.finish()
    }
}
