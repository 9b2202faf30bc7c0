/*
 * Handles the result of loading an interstitial for SecondSplashActivity, and both results set
 * `activity.adFinished` before their try block. A successful load stores the ad on the activity,
 * attaches `InterstitialAdCallback` with variant 1 and sets `loadFlag` to true. A failed load
 * clears the ad and schedules a `LoadRetryTask` on the main thread. In both cases, when the
 * smart-disconnect preferences allow it, the callback also calls `activity.checkDisconnectAd()`.
 */
package app.ads.smartsplash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import tasks.LoadRetryTask
import provider.AppContextProvider
import logging.ErrorLogger
import com.bbetavpn.bbeta2025.app.ui.smartsplash.SecondSplashActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

/**
 * `loadFlag` is a shared mutable boolean that is passed on to `LoadRetryTask`, so a retry writes
 * to the same flag the caller reads.
 */
class InterstitialLoadCallback(
    private val activity: SecondSplashActivity,
    private val loadFlag: Ref.BooleanRef
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.adFinished = true
        try {
            // All four checks must pass: LOAD_SMART_TOGETHER is false, the ad unit is non-null,
            // the feature is active, and the launch count has reached the interval. For example, a
            // count of 3 passes with an interval of 3 but fails with an interval of 4.
            if (!AppPreferences.Key.LOAD_SMART_TOGETHER.getBoolean() && AppPreferences.Key.INTERSTITIAL_SMART_DISCONNECT_AD_UNIT.getString() != null && AppPreferences.Key.INT_SMART_DISCONNECT_ACTIVE.getBoolean() && AppPreferences.Key.APP_LAUNCH_COUNT.getInt() >= AppPreferences.Key.INT_SMART_DISCONNECT_INTERVAL.getInt()) {
                activity.checkDisconnectAd()
            }

            val params = Bundle().apply {
                putString("label", "Interstitial")
                putString("detail", "ByVPN")
            }
            FirebaseAnalytics.getInstance(AppContextProvider.appContext()).logEvent("10.1", params)
            activity.interstitialAd = interstitialAd
            // The full-screen callback is set before anything can show the ad, so its dismissal
            // and failure paths can clear the reference stored on the line above.
            interstitialAd.fullScreenContentCallback = InterstitialAdCallback(activity, 1)
            // The flag is set last, so if an earlier step throws, it keeps its previous value.
            loadFlag.element = true
        } catch (e: Exception) {
            ErrorLogger.logError(
                tag = activity.logTag,
                method = "loadInterstitialConnectByVPN",
                exception = e,
                additionalInfo = "onAdLoaded handling"
            )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.adFinished = true
        try {
            val params = Bundle().apply {
                putString("label", "Interstitial")
                putString("detail", "ByVPN - Error: domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}")
            }

            FirebaseAnalytics.getInstance(AppContextProvider.appContext()).logEvent("10.1", params)
            activity.interstitialAd = null
            // The retry waits 3000 ms when smart ads load together and 7000 ms otherwise.
            val delay = if (AppPreferences.Key.LOAD_SMART_TOGETHER.getBoolean()) 3000L else 7000L
            // `postDelayed` on the main looper runs the retry on the UI thread, whichever thread
            // this callback ran on.
            Handler(Looper.getMainLooper()).postDelayed(
                LoadRetryTask(2, activity, loadFlag),
                delay
            )
            if (!AppPreferences.Key.LOAD_SMART_TOGETHER.getBoolean() && AppPreferences.Key.INTERSTITIAL_SMART_DISCONNECT_AD_UNIT.getString() != null && AppPreferences.Key.INT_SMART_DISCONNECT_ACTIVE.getBoolean() && AppPreferences.Key.APP_LAUNCH_COUNT.getInt() >= AppPreferences.Key.INT_SMART_DISCONNECT_INTERVAL.getInt()) {
                activity.checkDisconnectAd()
            }
        } catch (e: Exception) {
            ErrorLogger.logError(
                tag = activity.logTag,
                method = "loadInterstitialConnectByVPN",
                exception = e,
                additionalInfo = "onAdFailedToLoad handling"
            )
        }
    }
}
