/*
 * On opening, checks whether this build's version code is below the minimum from the remote
 * settings; if so, shows a one-button update dialog.
 */
package com.bbetavpn.bbeta2025.app.ui.servers

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.ActionClickListener
import app.ui.binding.ButtonBarBinding
import com.bbetavpn.bbeta2025.R
import com.bbetavpn.bbeta2025.data.local.sharepref.AppPreferences

class ServerActivity : AppCompatActivity() {
    val tag = "ServerActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unset minimum reads 0, which no version code is below.
        if (packageManager.getPackageInfo(packageName, 0).longVersionCode <
            AppPreferences.Key.MIN_VERSION_CODE.getInt()
        ) {
            showInvalidUpdateDialog()
        }
    }

    /** This version is below the minimum: the dialog's one button opens the store page. */
    fun showInvalidUpdateDialog() {
        val buttonBar = ButtonBarBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(buttonBar.rootView)
        buttonBar.button.setText(R.string.update)
        // setText with a resource id replaces the layout's label before the dialog shows;
        // ActionClickListener receives mode 2, the dialog and this activity.
        buttonBar.button.setOnClickListener(ActionClickListener(2, dialog, this))
        dialog.show()
    }
}
