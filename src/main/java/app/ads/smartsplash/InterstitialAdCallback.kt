/*
 * Sends the full-screen lifecycle events of an interstitial ad to analytics and updates ad state
 * on SecondSplashActivity, taking one of two paths based on `variant`. With variant 0, dismissal
 * or a failure to show clears `connectAd`, `InterstitialHolder.ad` and `AppContainer.isAdShowing`,
 * and only dismissal then publishes an `AdEvent` on `EventBus`. Any other variant sets
 * `activity.adFinished`, clears `activity.interstitialAd` and calls `activity.proceed()` to move
 * the splash flow on. `InterstitialLoadCallback` attaches this callback with variant 1 once an ad
 * has loaded.
 */
package app.ads.smartsplash

import android.os.Bundle
import com.bbetavpn.bbeta2025.data.local.sharepref.setLastConnectionStatus
import android.util.Log
import provider.AppContextProvider
import logging.ErrorLogger
import com.bbetavpn.bbeta2025.app.ui.smartsplash.SecondSplashActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.FirebaseAnalytics
import container.AppContainer
import events.AdEvent
import events.EventBus
import splash.InterstitialHolder
import analytics.AnalyticsHelper

/**
 * `variant` is tested only against 0, so any non-zero value takes the `else` paths.
 */
class InterstitialAdCallback(
    private val activity: SecondSplashActivity,
    private val variant: Int  // 0 = IntCon, 1 = Interstitial
) : FullScreenContentCallback() {

    /**
     * Dismissal is the normal end of a shown ad, so it is where both paths release their ad
     * reference.
     */
    override fun onAdDismissedFullScreenContent() {
        when (variant) {
            0 -> {
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(params, "IntConAdDismissedFullScreenContent10.1")
                // The shared flags are cleared before `onNext`, so subscribers reacting to the
                // `AdEvent` already see `isAdShowing` false and an empty holder.
                activity.connectAd = null
                AppContainer.isAdShowing = false
                InterstitialHolder.ad = null
                EventBus.subject.onNext(AdEvent())
            }
            else -> {
                activity.adFinished = true
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(params, "10.1")
                // The reference is dropped before `proceed()` so the activity does not keep or
                // re-show an ad that has already been used.
                activity.interstitialAd = null
                Log.d("SS_AD_UNIT", "onAdDismissedFullScreenContent -> null")
                activity.proceed()
            }
        }
    }

    /**
     * On a failure to show, variant 0 clears the same state as on dismissal but publishes no
     * `AdEvent`.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (variant) {
            0 -> {
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN - Error: domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
                }
                AnalyticsHelper.logEvent(params, "IntConAdFailedToShowFullScreenContent10.1")
                activity.connectAd = null
                InterstitialHolder.ad = null
                AppContainer.isAdShowing = false
            }
            else -> {
                activity.adFinished = true
                // The try block covers both the analytics call and `proceed()`, so an exception
                // from either is logged and does not reach the ads SDK.
                try {
                    val params = Bundle().apply {
                        putString("label", "Interstitial")
                        putString("detail", "ByVPN - Error: domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
                    }
                    // This path logs straight to FirebaseAnalytics instead of going through
                    // `AnalyticsHelper`, using the same event name as the load callback.
                    FirebaseAnalytics.getInstance(AppContextProvider.appContext()).logEvent("10.1", params)

                    // When the error code is 1, the ad reference is kept and `proceed()` is not
                    // called, although `adFinished` has already been set to true.
                    if (adError.code != 1) {
                        activity.interstitialAd = null
                        Log.d("SS_AD_UNIT", "onAdFailedToShowFullScreenContent -> null")
                        activity.proceed()
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(
                        tag = activity.logTag,
                        method = "loadInterstitialConnectByVPN",
                        exception = e,
                        additionalInfo = "onAdFailedToShowFullScreenContent handling"
                    )
                }
            }
        }
    }

    /**
     * Impressions only log for variant 0, but for other variants they also mark the ad as
     * finished.
     */
    override fun onAdImpression() {
        when (variant) {
            0 -> {
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(params, "IntConAdImpression10.1")
            }
            else -> {
                activity.adFinished = true
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(params, "Interstitial10.1")
            }
        }
    }

    /**
     * For non-zero variants nothing is logged here, and "smart" is saved as the last connection
     * status through the `setLastConnectionStatus` extension on the activity.
     */
    override fun onAdShowedFullScreenContent() {
        when (variant) {
            0 -> {
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(params, "IntConAdShowedFullScreenContent10.1")
            }
            else -> {
                activity.adFinished = true
                activity.setLastConnectionStatus("smart")
            }
        }
    }

    /**
     * Clicks only log an event on both paths and change no state.
     */
    override fun onAdClicked() {
        when (variant) {
            0 -> {
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(params, "IntConAdClicked10.1")
            }
            else -> {
                val params = Bundle().apply {
                    putString("label", "Interstitial")
                    putString("detail", "ByVPN")
                }
                AnalyticsHelper.logEvent(params, "10.1")
            }
        }
    }
}
