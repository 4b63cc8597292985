/*
 * Each call of report writes one boolean under formRequired in the private preferences file
 * spConsentStatus, replacing the previous value.
 */
package status;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records the outcome of the last consent information update in private preferences: whether the
 * consent status called for a consent form (required or obtained) or not.
 */
public final class ConsentStatusNotifier {

    private final Context context;

    public ConsentStatusNotifier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context, so this object never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public final void report(boolean formRequired) {
        // apply writes in the background, but a read right after it already sees the new value in
        // memory.
        SharedPreferences preferences = context.getSharedPreferences("spConsentStatus", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("formRequired", formRequired).apply();
    }
}
