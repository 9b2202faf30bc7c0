/*
 * The process-wide context that preferences and analytics read.
 */
package provider

import android.content.Context

/** The application context, set by the Application class when the app starts. */
object AppContextProvider {
    /**
     * Reading it before App.onCreate sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun appContext(): Context = context
}
