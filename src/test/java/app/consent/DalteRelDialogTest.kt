/*
 * Runs the crash-reporting consent dialog through the dialog queue with a hand-built Koin graph
 * and checks what its grant and deny buttons store. startDi wires the very repository, reporter
 * and queue that the tests later assert on. showQueuedDialog lets the queue show the dialog in a
 * fresh activity, and click presses a button and checks the dialog has left both the fragment
 * manager and the queue.
 */
package app.consent

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dalterel.NotGrantCrashReportingConsentUseCase
import app.dalterel.NotGrantCrashReportingConsentUseCaseConfig
import app.restart.AppRestarter
import app.usecase.UseCaseCoroutineConfig
import app.usecase.UseCaseScope
import com.lorvonix.flashlight.R
import dalterel.GrantCrashReportingConsentUseCase
import dalterel.GrantCrashReportingConsentUseCaseConfig
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reporter.CrashReportingImpl
import reporting.CrashReporting
import reporting.CrashReportingRepository
import reporting.CrashReportingSettingsFactory
import ui.dialog.DialogQueue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalteRelDialogTest {
    private lateinit var app: Application
    private lateinit var repository: CrashReportingRepository
    private lateinit var crashReporting: CrashReportingImpl
    /**
     * JUnit builds one instance per test, so each test gets a new queue, and Koin hands out this
     * same object.
     */
    private val queue = DialogQueue()
    private lateinit var activity: AppCompatActivity

    // What the dialog's scope needs (app.di.AppModules does not compile on this branch yet).
    @Before
    fun startDi() {
        app = RuntimeEnvironment.getApplication()
        repository = CrashReportingRepository(CrashReportingSettingsFactory.INSTANCE.create(app))
        crashReporting = CrashReportingImpl(app)
        // startKoin fails while a Koin context is already running, which is why stopDi stops it
        // after every test.
        startKoin {
            modules(module {
                // The singles return the fields themselves, so the effects of the dialog's use
                // cases show on the objects the tests read.
                single { repository }
                single<CrashReporting> { crashReporting }
                single { queue }
                factory { AppRestarter(app) }
                factory { UseCaseCoroutineConfig(UseCaseScope(), Dispatchers.Main) }
                // The use cases are scoped to the dialog, so each shown dialog gets its own
                // instances; every get() resolves a constructor argument by type from this module.
                scope<DalteRelDialog> {
                    scoped { GrantCrashReportingConsentUseCase(GrantCrashReportingConsentUseCaseConfig(get(), get(), get())) }
                    scoped { NotGrantCrashReportingConsentUseCase(NotGrantCrashReportingConsentUseCaseConfig(get(), get(), get(), get(), get())) }
                }
            })
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun showQueuedDialog(): DalteRelDialog {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Whenever the queue has a dialog to show, it shows it in this activity and passes its
        // watcher along.
        queue.attach { dialog, watcher -> dialog.show(activity, watcher) }
        queue.enqueueUnique(DalteRelQueueableDialog())
        // Idling the main looper runs the posted work, including the fragment transaction, so the
        // dialog can then be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("crashlyticsConsentDialog") as DalteRelDialog
    }

    private fun click(dialog: DalteRelDialog, id: Int) {
        dialog.requireView().findViewById<TextView>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Whichever button was pressed, the dialog must afterwards be gone from the fragment
        // manager and from the queue.
        assertNull(activity.supportFragmentManager.findFragmentByTag("crashlyticsConsentDialog"))
        assertFalse(queue.containsTag("crashlyticsConsentDialog"))
    }

    @Test
    fun queuedDialogShowsItsTextsAndGrantStoresConsent() {
        val dialog = showQueuedDialog()
        val view = dialog.requireView()
        assertEquals("Help improve Flashlight", view.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals(app.getString(R.string.privacy_crash_consent_description),
            view.findViewById<TextView>(R.id.descriptionText)!!.text.toString())
        assertTrue(view.findViewById<TextView>(R.id.privacyText)!!.text.contains("privacy policy"))

        click(dialog, R.id.grantButton)
        assertTrue(repository.hasConsent())
        assertTrue(crashReporting.isEnabled)
    }

    @Test
    fun denyStoresTheRefusal() {
        click(showQueuedDialog(), R.id.denyButton)
        assertFalse(repository.hasConsent())
        // Besides leaving consent and reporting off, denying also stops the dialog from being
        // offered again.
        assertFalse(repository.isAskForConsentAllowed())
        assertFalse(crashReporting.isEnabled)
    }
}
