/* Stand-in for the Google Mobile Ads SDK, which no registry reached here serves (see README). */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedInterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        load(adUnitId, callback::onAdFailedToLoad,
                () -> callback.onAdLoaded(new RewardedInterstitialAd()));
    }

    /** The stand-in grants no reward: the listener is not called. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The SDK calls the listener when the user earns the reward.
        present();
    }
}
