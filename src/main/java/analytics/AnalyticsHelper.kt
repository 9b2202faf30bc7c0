/*
 * Sends named Firebase Analytics events whose parameters are string pairs built by createBundle;
 * logEvent needs App.onCreate to have set the context first.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import provider.AppContextProvider

object AnalyticsHelper {
    /** Builds a bundle of strings from alternating keys and values. */
    fun createBundle(vararg keyValue: String): Bundle = Bundle().apply {
        // Steps by two over key, value pairs: ("label", "a", "detail", "b") gives two entries,
        // while an odd count throws at the last key.
        for (i in keyValue.indices step 2) {
            putString(keyValue[i], keyValue[i + 1])
        }
    }

    fun logEvent(bundle: Bundle, name: String) {
        FirebaseAnalytics.getInstance(AppContextProvider.appContext()).logEvent(name, bundle)
    }
}
