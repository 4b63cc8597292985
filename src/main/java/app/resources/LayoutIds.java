/*
 * Layout resource ids gathered as static fields for other code to read. Entries are either raw
 * integer literals or aliases of R.layout fields from the imported resources.R or from the app's
 * generated R. All fields are public, static and non-final, and a field holding a literal keeps
 * its number even when a generated R changes.
 */
package app.resources;

import resources.R;

public abstract class LayoutIds {
    /**
     * Literal block: each name embeds the same number that the field holds, listed in ascending
     * order.
     */
    public static int layout2131492927 = 2131492927;
    public static int layout2131492940 = 2131492940;
    public static int layout2131493005 = 2131493005;
    public static int layout2131493030 = 2131493030;
    public static int layout2131493032 = 2131493032;
    public static int layout2131493033 = 2131493033;
    public static int layout2131493035 = 2131493035;
    public static int layout2131493036 = 2131493036;
    public static int layout2131493037 = 2131493037;
    public static int layout2131493038 = 2131493038;
    public static int layout2131493039 = 2131493039;
    public static int layout2131493040 = 2131493040;
    public static int layout2131493041 = 2131493041;
    public static int layout2131493042 = 2131493042;
    public static int layout2131493043 = 2131493043;
    public static int layout2131493044 = 2131493044;
    public static int layout2131493045 = 2131493045;
    public static int layout2131493046 = 2131493046;
    public static int layout2131493047 = 2131493047;
    public static int layout2131493048 = 2131493048;
    public static int layout2131493049 = 2131493049;
    public static int layout2131493050 = 2131493050;
    public static int layout2131493052 = 2131493052;
    public static int layout2131493053 = 2131493053;
    /**
     * flashlight comes from the imported resources.R, while most entries below use the app's R;
     * the two classes are distinct despite sharing the simple name R.
     */
    public static int flashlight = R.layout.flashlight;
    public static int image_text_activity = com.lorvonix.flashlight.R.layout.image_text_activity;
    public static int aboutLayout = com.lorvonix.flashlight.R.layout.aboutLayout;
    public static int instructionsLayout = com.lorvonix.flashlight.R.layout.instructionsLayout;
    public static int likeItLayout = com.lorvonix.flashlight.R.layout.likeItLayout;
    public static int translationsLayout = com.lorvonix.flashlight.R.layout.translationsLayout;
    public static int fragment_shape_preview = com.lorvonix.flashlight.R.layout.fragment_shape_preview;
    public static int fragmentObject = com.lorvonix.flashlight.R.layout.fragment_object;
    /**
     * These three entries come from resources.R and sit between blocks that use the app's R.
     */
    public static int supportLayout = R.layout.support_layout;
    public static int promoDialog = R.layout.promo_dialog;
    public static int lightScreen = R.layout.light_screen;
    /**
     * widget, then the lock widget layouts: lockWidgetDefault has no size in its name, followed by
     * small, medium, large and xlarge variants.
     */
    public static int widget = com.lorvonix.flashlight.R.layout.widget;
    public static int lockWidgetDefault = com.lorvonix.flashlight.R.layout.lock_widget;
    public static int lockWidgetSmall = com.lorvonix.flashlight.R.layout.lock_widget_small;
    public static int lockWidgetMedium = com.lorvonix.flashlight.R.layout.lock_widget_medium;
    public static int lockWidgetLarge = com.lorvonix.flashlight.R.layout.lock_widget_large;
    public static int lockWidgetXlarge = com.lorvonix.flashlight.R.layout.lock_widget_xlarge;
    /**
     * The round lock widget layouts have no default entry, only the four sized variants.
     */
    public static int roundLockWidgetSmall = com.lorvonix.flashlight.R.layout.round_lock_widget_small;
    public static int roundLockWidgetMedium = com.lorvonix.flashlight.R.layout.round_lock_widget_medium;
    public static int roundLockWidgetLarge = com.lorvonix.flashlight.R.layout.round_lock_widget_large;
    public static int roundLockWidgetXlarge = com.lorvonix.flashlight.R.layout.round_lock_widget_xlarge;
    /**
     * widget_config comes from the app's R, and layout_eula comes from resources.R.
     */
    public static int widget_config = com.lorvonix.flashlight.R.layout.widget_config;
    public static int layout_eula = R.layout.layout_eula;
}
