/*
 * A second process-wide slot for one interstitial ad, null until an ad is stored.
 */
package splash

import com.google.android.gms.ads.interstitial.InterstitialAd

/** Holds the smart-splash disconnect ad; not the holder in the interstitial package. */
object InterstitialHolder {
    var ad: InterstitialAd? = null
}
