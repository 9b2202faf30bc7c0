/*
 * A posted retry of the splash ad load; every attempt shares one load flag.
 */
package tasks

import com.bbetavpn.bbeta2025.app.ui.smartsplash.SecondSplashActivity
import kotlin.jvm.internal.Ref

/**
 * Mode 2 loads the smart interstitial again, unless an earlier load has set loadFlag or the splash
 * has already moved on. Only mode 2 is used.
 */
class LoadRetryTask(val mode: Int, val activity: SecondSplashActivity, val loadFlag: Ref.BooleanRef) :
    Runnable {
    override fun run() {
        // Both conditions are checked when the task runs, not when it is posted: a retry that
        // fires after a successful load or after the splash has finished does nothing.
        if (!loadFlag.element && !activity.isFinishing) {
            activity.loadInterstitialConnectByVPN(loadFlag)
        }
    }
}
