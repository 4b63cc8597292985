/*
 * Handles toggle-light broadcasts from the widgets and the notification. "silentTurnLEDOff"
 * switches the LED off through the controller, stops FlashlightService and rebuilds the widgets.
 * "silentTurnLightOn" either opens the activity that the subclass builds or starts the service in
 * the foreground. The companion builds the notification, its channel and the toggle intents that
 * feed back into this receiver.
 */
package com.lorvonix.flashlight

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.feedback.DeviceInfo
import app.resources.DrawableIds
import app.resources.StringIds
import app.resources.WidgetUpdater
import util.ServiceUtil

abstract class ToggleReceiver : BroadcastReceiver() {

    /**
     * The subclass supplies the activity intent, and onReceive then adds the light extras and
     * launch flags to it.
     */
    protected abstract fun createTargetIntent(context: Context, intent: Intent): Intent

    /**
     * The service is started only when ServiceUtil reports it is not running.
     */
    protected fun startServiceIfNeeded(context: Context) {
        if (!ServiceUtil.isServiceRunning(context, FlashlightService::class.java)) {
            // start the flashlight service in the foreground
                 val bkgIntent =
                FlashlightService.createIntent(
                    context,
                    false,
                    true
                )
            // startForegroundService lets the receiver start the service from the background on
            // Oreo and later, and the service must then promote itself to the foreground.
            ContextCompat.startForegroundService(
                context,
                bkgIntent
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action, or with an unknown action extra, are ignored.
        if (intent.action == "com.lorvonix.flashlight.intent.TOGGLE_LIGHT") {
            val actionString: String? = intent.getStringExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.action")
            if (actionString == "silentTurnLEDOff") {
                val application = context.applicationContext as FlashlightBaseApplication
                // Without a controller, the off request does nothing, not even a widget refresh.
                if (application.hasController())
                {
                    val controller = application.getController()!!
                    controller.setLedOn(false)
                    stopFlashlightService(context)
                    refreshNotification(context)

                }
            } else if (actionString == "silentTurnLightOn") {
                // Every flag defaults to false when missing, unlike the widget's LED default of
                // true.
                val withApp: Boolean
                    = intent.getBooleanExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.app", false)
                val withLED: Boolean
                    = intent.getBooleanExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.led", false)
                val withScreen: Boolean
                    = intent.getBooleanExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screen", false)
                // Only an LED-only request (app false, LED true, screen false) takes the service
                // path. An intent from createToggleIntent(ctx, true) without withLed lacks the LED
                // extra, so withLED is false and the activity opens.
                if (withApp || !withLED || withScreen) {
                    val appIntent = createTargetIntent(context, intent)

                    // widgetMode is the inverse of withApp.
                    appIntent.putExtra("widgetMode", !withApp)
                    appIntent.putExtra("ledOn", withLED)
                    appIntent.putExtra("screenOn", withScreen)
                    appIntent.putExtra("screenLightConfig",
                        intent.getStringExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screenconfig"))

                    // NEW_TASK is required to start an activity from a receiver's context.
                    // setFlags replaces any flags the subclass set, and the two addFlags then keep
                    // NEW_TASK.
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(
                        appIntent
                    )
                    refreshNotification(context)
                } else {
                    // This path does not refresh the widgets.
                    startServiceIfNeeded(context)
                }
            }
        }
    }

    companion object {

        /**
         * Rebuilds every widget through WidgetUpdater.
         */
        fun refreshNotification(context: Context) {
            val application = context.applicationContext as Application
            WidgetUpdater(application).updateAllWidgets()
        }

        fun stopFlashlightService(context: Context) {
            context.stopService(
                Intent(
                    context,
                    FlashlightService::class.java
                )
            )
        }

        /**
         * Builds the foreground-service notification. Tapping it sends the LED-off broadcast.
         */
        fun createNotification(context: Context) : Notification {
            val channelId = ensureNotificationChannel(context)
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setSmallIcon(DrawableIds.notificationSmallIcon)
            builder.setContentTitle(context.getString(StringIds.notificationTitle))
            builder.setContentText(context.getString(StringIds.notificationText))
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)

            // With ledOn false, the action is "silentTurnLEDOff".
            val notificationIntent = createToggleIntent(context, false)
            val intentFlags = if (DeviceInfo.isAndroidSOrNewer()) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 is shared by every notification intent, and FLAG_UPDATE_CURRENT
            // refreshes the extras of any earlier one.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent,
                intentFlags)

            builder.setContentIntent(pendingIntent)

            // setLargeIcon(bitmap), requires casting to bitmap drawable
            builder.setAutoCancel(true)
            builder.setOngoing(true)
            // The large-icon resource must be a bitmap drawable, or this cast throws.
            val bitmapDrawable: BitmapDrawable = context.resources.getDrawable(DrawableIds.notificationLargeIcon) as BitmapDrawable
            builder.setLargeIcon(bitmapDrawable.bitmap)
            return builder.build()
        }

        /**
         * Returns the channel id for the builder.
         */
        fun ensureNotificationChannel(context: Context): String {
            // Channels exist only from Oreo on. Creating one that already exists keeps the user's
            // importance setting, so this is safe to call on every notification.
            if (DeviceInfo.isOreoOrNewer()) {
                val channelId = context.getString(StringIds.notificationChannelId)

                val channel = NotificationChannel(channelId,
                    context.getString(StringIds.notificationChannelName),
                                             NotificationManager.IMPORTANCE_LOW)
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                channel.setDescription(context.getString(StringIds.notificationChannelDescription))
                channel.setShowBadge(false)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
                return channelId
            }
            return ""
        }

        /**
         * ledOn picks the action: true gives "silentTurnLightOn" and false gives
         * "silentTurnLEDOff".
         */
        fun createToggleIntent(context: Context, ledOn: Boolean, withLed: Boolean? = null): Intent {
            val toggleIntent = Intent("com.lorvonix.flashlight.intent.TOGGLE_LIGHT")
            toggleIntent.setPackage(context.packageName)
            toggleIntent.setComponent(ComponentName(context.packageName, context.getString(StringIds.toggleReceiverClass)))

            val actionString: String
            actionString = if (ledOn) "silentTurnLightOn" else "silentTurnLEDOff"
            toggleIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.action", actionString)

            // The LED extra is added only when withLed is given. Otherwise the receiver reads it
            // as false.
            if (withLed != null)
               toggleIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.led", withLed)
            return toggleIntent
        }
    }
}
