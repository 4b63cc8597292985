package app.res;

import com.lorvonix.flashlight.R;

/**
 * Resource ids of dimensions.
 */
public abstract class Dimens {
    public static int dialog_crash_consent_width = R.dimen.dialog_crash_consent_width;
}
