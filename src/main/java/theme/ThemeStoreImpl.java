/*
 * Resolves each string through the held activity, so the texts follow that activity's resources.
 * The activity is kept for this object's whole lifetime.
 */
package theme;

import androidx.appcompat.app.AppCompatActivity;

public final class ThemeStoreImpl implements ThemeStore {
    private final AppCompatActivity activity;

    public ThemeStoreImpl(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getString(int resId) {
        return activity.getString(resId);
    }
}
