/*
 * Shows the "name" extra as the screen title; without that extra the title is null, as when
 * ConnectingActivity opens this screen.
 */
package com.bbetavpn.bbeta2025.app.ui.connected

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ConnectedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("name")
    }
}
