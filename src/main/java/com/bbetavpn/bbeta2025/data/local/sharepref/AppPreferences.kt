/*
 * Typed access to one private preferences file through the application context; each Key reads its
 * own value, and writers go through edit.
 */
package com.bbetavpn.bbeta2025.data.local.sharepref

import android.content.Context
import android.content.SharedPreferences
import provider.AppContextProvider

/**
 * One preferences file, each key stored under its own name. The ad settings come from the app's
 * remote settings; APP_LAUNCH_COUNT and LAST_CONNECTION_STATUS are written by the app itself.
 */
object AppPreferences {
    private fun preferences(): SharedPreferences =
        AppContextProvider.appContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * Returns a new Editor on each call; nothing is stored until the caller applies or commits it.
     */
    fun edit(): SharedPreferences.Editor = preferences().edit()

    enum class Key {
        GOOGLE_PLAY_LINK,
        MIN_VERSION_CODE,
        AUTO_CONNECT,
        APP_LAUNCH_COUNT,
        LAST_CONNECTION_STATUS,
        INTERSTITIAL_CONNECT_AD_UNIT,
        INT_DIS_ACTIVE,
        INTERSTITIAL_DISCONNECT_AD_UNIT,
        REW_INT_DIS_ACTIVE,
        REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT,
        NATIVE_AD_UNIT,
        INTERSTITIAL_SMART_AD_UNIT,
        LOAD_SMART_TOGETHER,
        INT_SMART_DISCONNECT_ACTIVE,
        INTERSTITIAL_SMART_DISCONNECT_AD_UNIT,
        INT_SMART_DISCONNECT_INTERVAL;

        // The constant's name is the storage key, so renaming a constant loses its stored value;
        // unset keys read as null, false or 0.
        fun getString(): String? = preferences().getString(name, null)

        fun getBoolean(): Boolean = preferences().getBoolean(name, false)

        fun getInt(): Int = preferences().getInt(name, 0)
    }
}
