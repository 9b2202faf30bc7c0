/*
 * Publishes the Application as the process-wide context before any activity starts; preferences
 * and analytics read it from there.
 */
package com.bbetavpn.bbeta2025

import android.app.Application
import provider.AppContextProvider

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextProvider.context = this
    }
}
