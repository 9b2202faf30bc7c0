/*
 * Logs at error level as "method: additionalInfo", with the exception's stack trace.
 */
package logging

import android.util.Log

object ErrorLogger {
    fun logError(tag: String, method: String, exception: Exception, additionalInfo: String) {
        Log.e(tag, "$method: $additionalInfo", exception)
    }
}
