package theme2;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class LightThemedActivity extends ThemedActivity {

    @Override
    protected void onCreate(@Nullable final Bundle saved) {
        // Must be set before the theme is applied in super.onCreate
        setDarkForced(false);
        // setDarkForced(false) must come before this call, because onCreate applies the theme.
        super.onCreate(saved);
    }
}
