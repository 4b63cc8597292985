/*
 * Holds the Application passed in, a context that lives as long as the process.
 */
package util;

import android.app.Application;

/**
 * Gives application-wide access to resources, with no activity held.
 */
public final class ResourceProvider {
    private final Application application;

    public ResourceProvider(Application application) {
        this.application = application;
    }
}
