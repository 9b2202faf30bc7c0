/*
 * Helpers that let tests arrange state and observe the app through Robolectric shadows. Values
 * from settings() are visible at once; time passes only through idle() and idleFor(), which also
 * deliver the ad callbacks posted to the main looper.
 */
package com.bbetavpn.bbeta2025

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

// Shared steps of the tests: the remote settings, the VPN, the looper, and what the app sent out.

fun settings(vararg values: Pair<AppPreferences.Key, Any>) {
    val editor = AppPreferences.edit()
    for ((key, value) in values) {
        // Only Boolean and Int keep their type; anything else, a Long included, is stored as its
        // toString().
        when (value) {
            is Boolean -> editor.putBoolean(key.name, value)
            is Int -> editor.putInt(key.name, value)
            else -> editor.putString(key.name, value.toString())
        }
    }
    editor.commit()
}

fun vpnUp() {
    val connectivityManager =
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
    shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
}

/**
 * Advances the clock by millis and runs each task falling due, delayed ones included; idle() runs
 * only tasks already due.
 */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun broadcasts(): List<String?> =
    shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }

/**
 * Keeps each message up to its first space, which is the event name.
 */
fun events(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

/**
 * Pops the next started intent; each call consumes one, and null means none is left.
 */
fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

const val CONNECT = "acmeappconnectV2rayBroadCastIntentFilter"
const val STOP = "acmeappStopV2rayServiceAndDisconnectIntentFilter"
const val CONNECTED_UI = "acmeappchangeUiStateToConnectedBroadCastIntentFilter"
