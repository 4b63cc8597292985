/*
 * Creates a client, always a new AppSetServiceClient built on the given context.
 */
package app.appset;

import android.content.Context;

public abstract class AppSetIdClientFactory {
    public static AppSetIdClient createClient(Context context) {
        return new AppSetServiceClient(context);
    }
}
