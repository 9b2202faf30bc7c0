/*
 * A process-wide slot for one interstitial; ConnectingActivityTest expects it to be cleared after
 * a failed show.
 */
package interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

object InterstitialHolder {
    var ad: InterstitialAd? = null
}
