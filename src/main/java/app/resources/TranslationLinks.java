/*
 * Opens a web page chosen by the last segment of the app's package name, sent through a system
 * chooser.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class TranslationLinks {
    // Last segment of the package name.
    public static final String getAppSuffix(Context context) {
        // For a package named a.b.c the split gives [a, b, c] and returns c; a name with no dot
        // returns itself.
        String[] packageParts = context.getPackageName().split("\\.");
        return packageParts[packageParts.length - 1];
    }

    public static void openTranslationPage(Context context) {
        try {
            // The chooser has a null title; any exception from starting it is caught and ignored.
            context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/" + getAppSuffix(context) + "/redirect.php?target=translation")), null));
        } catch (Exception ignored) {
        }
    }
}
