package com.lorvonix.flashlight

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService

/**
 * Keeps the light running while no screen of the app is shown, in the foreground with the
 * notification that turns it off. The LED is bound to the service's lifecycle while it runs, so it
 * goes off when the service stops.
 */
class FlashlightService : LifecycleService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForeground(NOTIFICATION_ID, ToggleReceiver.createNotification(this))
        if (intent?.getBooleanExtra(EXTRA_LED, false) == true) {
            val controller = (application as FlashlightBaseApplication).createController(this, null)
            if (!controller.isLedOn()) controller.setLedOn(true)
        }
        // the widgets' pictures follow the light
        ToggleReceiver.refreshNotification(this)
        return START_STICKY
    }

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val EXTRA_SCREEN = "screenOn"
        private const val EXTRA_LED = "ledOn"

        fun createIntent(context: Context, withScreen: Boolean, withLed: Boolean): Intent =
            Intent(context, FlashlightService::class.java)
                .putExtra(EXTRA_SCREEN, withScreen)
                .putExtra(EXTRA_LED, withLed)
    }
}
