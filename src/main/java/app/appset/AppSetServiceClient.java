/*
 * Adapts Play services' app set ID client to the app's own AppSetIdClient interface. The client is
 * obtained once per instance, and each getAppSetIdTask call starts an app set ID info request on
 * it.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.tasks.Task;

/**
 * Client whose task comes from Play services' own app set ID client for the same context.
 */
final class AppSetServiceClient implements AppSetIdClient {
    private final com.google.android.gms.appset.AppSetIdClient client;

    AppSetServiceClient(Context context) {
        this.client = AppSet.getClient(context);
    }

    @Override
    public Task getAppSetIdTask() {
        return client.getAppSetIdInfo();
    }
}
