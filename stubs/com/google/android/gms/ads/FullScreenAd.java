/* Stand-in for the Google Mobile Ads SDK, which no registry reached here serves (see README). */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * What the stand-in's interstitial and rewarded interstitial share. Every result reaches its
 * callback on the main looper, as with the SDK, and the content callback is read when each event
 * fires, so one set right after show() still hears it.
 */
public abstract class FullScreenAd {
    /** How long a shown ad stays on screen before the user closes it. */
    private static final long DISPLAY_MILLIS = 5000L;
    static final String DOMAIN = "com.google.android.gms.ads";

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** A blank ad unit is an invalid request (code 1); any other unit gets an ad. */
    protected static void load(String adUnitId, Consumer<LoadAdError> failed, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.trim().isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid request: the ad unit ID is blank.", DOMAIN));
            } else {
                // Any non-blank unit loads in this stub; the SDK requests over the network and can
                // fail with no fill.
                loaded.run();
            }
        });
    }

    /** Shows the ad once: showed and impression, then dismissed; a second show fails with code 1. */
    protected void present() {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", DOMAIN));
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
        });
        // This stub dismisses by itself after DISPLAY_MILLIS; with the SDK the ad stays until the
        // user closes it.
        main.postDelayed(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        }, DISPLAY_MILLIS);
    }
}
