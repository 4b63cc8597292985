package app.res;

import com.lorvonix.flashlight.R;

/**
 * Resource ids of styles.
 */
public abstract class Styles {
    public static int my_dialog = R.style.my_dialog;
}
