package com.lorvonix.flashlight.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * Base of the object and shape light screens: the light screen's layout, with its pager as the
 * control panel's view, on the shared controller of [ActivityNavigator].
 */
abstract class LightBaseActivity : ActivityNavigator() {

    protected val lightController get() = controller

    /** The pager of objects or shapes, which the control panel drives. */
    protected val lightPager: View get() = findViewById(ViewIds.light_pager)

    /** Where the renderer keeps its picture cache. */
    protected val renderTarget: FragmentManager get() = supportFragmentManager

    /** The LED follows the launch's request when the light state is applied. */
    protected fun setupLightState() {
        lightController.setLedRequested(isLedRequested())
    }

    /** Leaving on purpose counts as opening another of this app's screens, so the light is not kept running. */
    protected fun markDismissed(dismissed: Boolean) = setLaunchingFlag(dismissed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(LayoutIds.lightScreen)
    }
}
