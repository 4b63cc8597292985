package app.appset;

import android.content.Context;

import tb.r_2;

public abstract class AppSetIdClientFactory {
    /**
     * Each call returns a new client bound to the given context.
     */
    public static AppSetIdClient createClient(Context context) {
        return new r_2(context);
    }
}
