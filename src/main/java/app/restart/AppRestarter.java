/*
 * Restarts the app process through ProcessPhoenix, using a context that must not be an Activity.
 */
package app.restart;

import android.app.Activity;
import android.content.Context;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class AppRestarter {
    private final Context context;

    public AppRestarter(final Context context) {
        this.context = context;

        // Passing an Activity throws IllegalArgumentException, so callers must supply a
        // non-Activity context such as the application context.
        if (context instanceof Activity) {
            throw new IllegalArgumentException("Application context expected. Found activity context.");
        }
    }

    public final void restart() {
        ProcessPhoenix.triggerRebirth(context);
    }
}
