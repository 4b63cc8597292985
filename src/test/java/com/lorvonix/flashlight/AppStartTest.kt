/*
 * Starts the real application class, since no test Application is configured. It checks that the
 * Koin graph resolves the root definitions and an activity-scoped one, and that the welcome screen
 * hands over to the main screen. stopKoin runs after every test because the global Koin context
 * outlives a test.
 */
package com.lorvonix.flashlight

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.crashreporting.InitializeCrashReportingUseCase
import com.lorvonix.flashlight.ui.FlashlightActivity
import com.lorvonix.flashlight.ui.FlashlightActivityWelcome
import com.lorvonix.flashlight.ui.SupportBaseActivity
import app.di3.ActivityScopeName
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import permissions.check.PermissionChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun applicationStartsKoinWithEveryRootDefinition() {
        // The cast holds only because no @Config replaces the manifest's application class.
        val app = RuntimeEnvironment.getApplication() as FlashlightApplication
        val koin = GlobalContext.get()
        assertTrue(koin.get<InitializeCrashReportingUseCase>() is InitializeCrashReportingUseCase)
        // Each get throws if its definition is missing, so a plain call is enough as a check.
        koin.get<ui.dialog.DialogQueue>()
        koin.get<purchase.PurchaseManager>()
        koin.get<telnedex.RevokeCrashReportingConsent>()
        koin.get<util.SharedPrefsWrapper>()
        koin.get<app.notifications.StatusBarNotifications>()
        // Startup records lastVersionCode in the spAppState preferences.
        assertTrue(app.getSharedPreferences("spAppState", 0).contains("lastVersionCode"))
    }

    @Test
    fun theSupportScreensScopeResolvesItsPermissionChecker() {
        val support = Robolectric.buildActivity(SupportBaseActivity::class.java).setup().get()
        val scope = GlobalContext.get().createScope("support", TypeQualifier(SupportBaseActivity::class), support)
        // The qualifier is the activity scope name, a colon and the class, and it must equal the
        // one the definition was registered under.
        val name = ActivityScopeName.INSTANCE.scopeName() + ":" + PermissionChecker::class
        // parametersOf hands the activity to the definition as its parameter.
        assertTrue(scope.get<PermissionChecker>(named(name)) { parametersOf(support) } is PermissionChecker)
    }

    @Test
    fun welcomeHandsOverWithTheLaunchExtras() {
        val launch = Intent(Intent.ACTION_MAIN).putExtra("ledOn", true)
        val welcome = Robolectric.buildActivity(FlashlightActivityWelcome::class.java, launch).setup().get()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(FlashlightActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("ledOn", false))
        assertTrue(welcome.isFinishing)
    }
}
