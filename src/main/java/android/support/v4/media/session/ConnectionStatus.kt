package android.support.v4.media.session

import android.app.Activity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences

fun Activity.setLastConnectionStatus(status: String) {
    AppPreferences.edit().putString(AppPreferences.Key.LAST_CONNECTION_STATUS.name, status).apply()
}
