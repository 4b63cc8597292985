/*
 * Declares one method that returns a raw Play services Task for the app set ID.
 */
package app.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    public Task getAppSetIdTask();
}
