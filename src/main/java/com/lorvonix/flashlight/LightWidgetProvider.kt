/*
 * Draws the home-screen widgets and wires each one's button to a toggle-light broadcast. Settings
 * for each widget live in the private "widgets" preferences file, under a key prefix plus the
 * widget id, so widget 7 reads "app_7", "led_7", "scr_7" and "scc_7". onUpdate calls
 * updateWidgets, which builds the views. It picks the icon and the broadcast extras from the
 * controller's light state and attaches a PendingIntent per widget. onDeleted removes those keys
 * again. Subclasses supply the default screen config, extra intent extras and the removal of their
 * own keys.
 */
package com.lorvonix.flashlight

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.RemoteViews
import app.feedback.DeviceInfo
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds

/**
 * Subclasses fill the hooks that updateWidgets and onDeleted call for every widget id.
 */
abstract class LightWidgetProvider : AppWidgetProvider() {

    companion object

    /**
     * Each id in appWidgetIds is handled on its own. When a widget has no stored settings, it
     * falls back to no app, LED on, screen off and the subclass's default screen config.
     */
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The application must be a FlashlightBaseApplication, or this cast throws.
        val application = context.applicationContext as FlashlightBaseApplication
        val prefs = context.getSharedPreferences(
            "widgets",
            Context.MODE_PRIVATE
        )

        for (appWidgetId in appWidgetIds) {

            val withApp = prefs.getBoolean("app_" + appWidgetId, false)
            val ledOn = prefs.getBoolean("led_" + appWidgetId, true)
            val screenOn = prefs.getBoolean("scr_" + appWidgetId, false)
            val screenConfig = prefs.getString("scc_" + appWidgetId, getDefaultScreenConfig(context))

            // Views come from an overridable hook that also gets the preferences and id, so a
            // subclass can vary the layout per widget.
            val views = createRemoteViews(context, prefs, appWidgetId)

            val flashlightIntent = Intent("com.lorvonix.flashlight.intent.TOGGLE_LIGHT")
            flashlightIntent.setPackage(context.packageName)
            // The explicit component, taken from a string resource, points the broadcast at that
            // one receiver class in this package.
            flashlightIntent.setComponent(ComponentName(context.packageName, context.getString(StringIds.toggleReceiverClass)))

            // the button turns the light off while it is on, otherwise it turns it on
            if (application.hasController()) {
                // The !! holds because hasController was checked on the line before.
                val controller = application.getController()!!
                if (controller.isLightOn()) {
                    views.setImageViewResource(ViewIds.widgetButton, getIconResource(true))
                    // For the off action, the receiver reads no other extra, so none is added.
                    flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.action", "silentTurnLEDOff")
                } else {
                    views.setImageViewResource(ViewIds.widgetButton, getIconResource(false))
                    flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.action", "silentTurnLightOn")
                    flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.app", withApp)
                    flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.led", ledOn)
                    flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screen", screenOn)
                    flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screenconfig", screenConfig)
                    // The subclass may add more extras here, after the base ones, so it can
                    // overwrite any of them.
                    addWidgetExtras(flashlightIntent, prefs, appWidgetId)
                }
            } else {
                // With no controller, the light is treated as off and the button offers to turn it
                // on.
                views.setImageViewResource(ViewIds.widgetButton, getIconResource(false))
                flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.action", "silentTurnLightOn")
                flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.app", withApp)
                flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.led", ledOn)
                flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screen", screenOn)
                flashlightIntent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screenconfig", screenConfig)
                addWidgetExtras(flashlightIntent, prefs, appWidgetId)
            }

            // From Android 12 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // added there.
            val flags = if (DeviceInfo.isAndroidSOrNewer()) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The widget id serves as the request code. Intents that differ only in extras count
            // as equal, so with one shared code, FLAG_UPDATE_CURRENT would let the last widget
            // overwrite every other widget's extras.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                flashlightIntent,
                flags
            )

            views.setOnClickPendingIntent(ViewIds.widgetButton, pendingIntent)
            // The views are pushed only after the icon and the click intent are set, so each
            // update carries both together.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * The returned string is the fallback for "scc_" when a widget has no stored screen config.
     */
    protected abstract fun getDefaultScreenConfig(context: Context): String

    /**
     * Returns the drawable for the button. true gives the light-on icon, and subclasses may swap
     * both.
     */
    protected open fun getIconResource(lightOn: Boolean) : Int {
        return if (lightOn)
                   DrawableIds.widgetLightOn
               else
                   DrawableIds.widgetLightOff
    }

    protected open fun createRemoteViews(context: Context, preferences: SharedPreferences, appWidgetId: Int) : RemoteViews {
        return RemoteViews(context.packageName, LayoutIds.widget)
    }

    /**
     * Called only on the turn-on path, after all the base extras are set.
     */
    protected abstract fun addWidgetExtras(intent: Intent, preferences: SharedPreferences, appWidgetId: Int)

    /**
     * Called once per deleted id, with the same editor, before it is committed.
     */
    protected abstract fun removeWidgetPrefs(editor: SharedPreferences.Editor, appWidgetId: Int)

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val preferences = context.getSharedPreferences("widgets", Context.MODE_PRIVATE)
        // After the widgets are deleted, remove their stale preferences
        val editor = preferences.edit()
        // "wsize_" is removed here along with the four keys updateWidgets reads.
        for (appWidgetId in appWidgetIds) {
            editor.remove("app_" + appWidgetId)
            editor.remove("led_" + appWidgetId)
            editor.remove("scr_" + appWidgetId)
            editor.remove("scc_" + appWidgetId)
            editor.remove("wsize_" + appWidgetId)
            removeWidgetPrefs(editor, appWidgetId)
        }
        // commit writes synchronously, so the keys are gone before super.onDeleted runs.
        editor.commit()
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // super runs first, then every listed widget is rebuilt.
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }
}
