/*
 * Routes one View click to one of three actions chosen by mode, and casts first and second to
 * different types for each mode. Mode 1 sets a shared BooleanRef and restyles a dialog binding.
 * Mode 0 closes a dialog and tells the disconnecting screen to stop the service. Any other mode
 * opens a store page from an update dialog. The objects passed in must match the mode, or onClick
 * throws ClassCastException on the cast.
 */
package app.ads

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import binding.DialogBinding
import com.bbetavpn.bbeta2025.R
import com.bbetavpn.bbeta2025.app.ui.DisConnectingActivity
import com.bbetavpn.bbeta2025.app.ui.servers.ServerActivity
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

/**
 * Mode 0: dismiss dialog and disconnect, mode 1: select the custom option in the main screen,
 * any other mode: open the store page from the update dialog.
 */
class ActionClickListener(val mode: Int, val first: Any, val second: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            1 -> {
                (first as Ref.BooleanRef).element = true
                (second as DialogBinding).apply {
                    // Only the first background gets the highlighted drawable and the other three
                    // are reset, so exactly one option looks chosen. Showing the input and button
                    // then lets the custom option be used.
                    background1.setBackgroundResource(R.drawable.yellow_btn_shadow_bg)
                    background2.setBackgroundResource(R.drawable.white_blue_bg)
                    background3.setBackgroundResource(R.drawable.white_blue_bg)
                    background4.setBackgroundResource(R.drawable.white_blue_bg)
                    input.visibility = View.VISIBLE
                    button.visibility = View.VISIBLE
                }
            }

            0 -> {
                (first as Dialog).dismiss()
                (second as DisConnectingActivity).apply {
                    // The stop broadcast goes out before finish(), so the request is sent while
                    // the activity is still alive.
                    sendBroadcast(Intent("acmeappStopV2rayServiceAndDisconnectIntentFilter"))
                    finish()
                }
            }

            else -> {
                val alertDialog = first as Dialog
                val context = second as ServerActivity
                try {
                    alertDialog.dismiss()
                    // A null or empty stored link falls back to the fixed store URL, so the intent
                    // always gets a non-empty address.
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            AppPreferences.Key.GOOGLE_PLAY_LINK.getString()
                                ?.takeIf { it.isNotEmpty() }
                                ?: "https://play.google.com/store/apps/details?id=com.acme.acmeapp",
                            )
                    )
                    context.startActivity(browserIntent)
                    context.finish()
                } catch (e: Exception) {
                    // If startActivity throws, for example when no app handles ACTION_VIEW,
                    // finish() is never reached and the server screen stays open. The error is
                    // only logged.
                    ErrorLogger.logError(
                        context.tag,
                        "showInvalidUpdateDialog",
                        e,
                        "btnUpdate.setOnClickListener"
                    )
                }
            }
        }

    }

}
