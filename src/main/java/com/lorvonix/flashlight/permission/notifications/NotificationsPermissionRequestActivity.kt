package com.lorvonix.flashlight.permission.notifications

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for the notifications permission (Android 13 and newer) before the light runs in the
 * background with its notification. Returns RESULT_OK when the permission is granted.
 */
class NotificationsPermissionRequestActivity : ComponentActivity() {

    private val requestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        finishWith(granted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen waits for the request that is already showing.
        if (savedInstanceState != null) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            finishWith(true)
        } else {
            requestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun finishWith(granted: Boolean) {
        setResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, NotificationsPermissionRequestActivity::class.java)
    }
}
