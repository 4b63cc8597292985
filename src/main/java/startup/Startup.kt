/*
 * run builds a throwaway Startup and calls trackVersion. That method gives the preferences to
 * onVersionCheck before any edit is opened, then lets saveVersionCode fill one editor, which is
 * applied once.
 */
package startup

import android.app.Application
import com.lorvonix.flashlight.AppVersionTracker

/**
 * Start-up tasks of the application: checks the installed version against the one stored at the
 * last start (broadcasting state 1 when it changed), then stores the installed one.
 */
class Startup private constructor(application: Application) : AppVersionTracker(application) {

    private fun trackVersion() {
        val sp = preferences
        // Runs before the editor is applied, so it sees the values left by the previous start.
        onVersionCheck(sp)
        val spE = sp.edit()
        saveVersionCode(spE)
        spE.apply()
    }

    companion object {
        fun run(application: Application) {
            Startup(application).trackVersion()
        }
    }
}
