/*
 * Stores status under LAST_CONNECTION_STATUS; apply updates memory at once and the disk later.
 */
package com.bbetavpn.bbeta2025.data.local.sharepref

import android.app.Activity

fun Activity.setLastConnectionStatus(status: String) {
    AppPreferences.edit().putString(AppPreferences.Key.LAST_CONNECTION_STATUS.name, status).apply()
}
