/*
 * Central table of drawable resource ids that other code can read as static fields instead of
 * reaching into R classes. Fields come from three sources: bare integer literals, the imported
 * resources.R class, and the app's own generated R class. Every field is public, static and
 * non-final, so a reader sees whatever value the field holds at the time of the read.
 */
package app.resources;

import resources.R;

public abstract class DrawableIds {
    /**
     * Literal ids: each field name repeats its own value, and these numbers stay fixed when either
     * R class is regenerated.
     */
    public static int drawable2131230848 = 2131230848;
    public static int drawable2131230854 = 2131230854;
    public static int drawable2131230855 = 2131230855;
    public static int drawable2131230900 = 2131230900;
    public static int drawable2131230901 = 2131230901;
    public static int drawable2131230940 = 2131230940;
    public static int drawable2131230964 = 2131230964;
    public static int drawable2131230979 = 2131230979;
    public static int drawable2131230989 = 2131230989;
    public static int drawable2131230994 = 2131230994;
    public static int drawable2131230995 = 2131230995;
    public static int drawable2131231006 = 2131231006;
    public static int drawable2131231008 = 2131231008;
    public static int drawable2131231013 = 2131231013;
    public static int drawable2131231014 = 2131231014;
    public static int drawable2131231015 = 2131231015;
    public static int drawable2131231016 = 2131231016;
    public static int drawable2131231017 = 2131231017;
    public static int drawable2131231018 = 2131231018;
    public static int drawable2131231019 = 2131231019;
    public static int drawable2131231020 = 2131231020;
    /**
     * This notification icon pair comes from the imported resources.R rather than from the app's
     * R.
     */
    public static int notificationSmallIcon = R.drawable.notification_small_icon;
    public static int notificationLargeIcon = R.drawable.notification_large_icon;
    /**
     * These icons and the plain drawables below come from the app's R; names such as about and
     * aboutIcon are separate entries with their own ids.
     */
    public static int aboutIcon = com.lorvonix.flashlight.R.drawable.aboutIcon;
    public static int instructionsIcon = com.lorvonix.flashlight.R.drawable.instructionsIcon;
    public static int likeItIcon = com.lorvonix.flashlight.R.drawable.likeItIcon;
    public static int translationsIcon = com.lorvonix.flashlight.R.drawable.translationsIcon;
    public static int about = com.lorvonix.flashlight.R.drawable.about;
    public static int upgrade = com.lorvonix.flashlight.R.drawable.upgrade;
    public static int likeIt = com.lorvonix.flashlight.R.drawable.likeIt;
    public static int moreApps = com.lorvonix.flashlight.R.drawable.moreApps;
    public static int instructions = com.lorvonix.flashlight.R.drawable.instructions;
    public static int support = com.lorvonix.flashlight.R.drawable.support;
    public static int translations = com.lorvonix.flashlight.R.drawable.translations;
    public static int custom = com.lorvonix.flashlight.R.drawable.custom;
    /**
     * Dialog and reminder drawables, taken from resources.R.
     */
    public static int dialogIcon = R.drawable.dialog_icon;
    public static int rateIcon = R.drawable.reminder_rate_icon;
    public static int translateIcon = R.drawable.reminder_translate_icon;
    /**
     * One promo image per named entry, all taken from resources.R.
     */
    public static int alarmsImage = R.drawable.promo_alarms_image;
    public static int compassImage = R.drawable.promo_compass_image;
    public static int mirrorImage = R.drawable.promo_mirror_image;
    public static int myjumpImage = R.drawable.promo_myjump_image;
    public static int nightmodeImage = R.drawable.promo_nightmode_image;
    public static int speedometerImage = R.drawable.promo_speedometer_image;
    /**
     * On and off drawables, paired per name for the plain and the round widget, from the app's R.
     */
    public static int widgetLightOn = com.lorvonix.flashlight.R.drawable.widget_light_on;
    public static int widgetLightOff = com.lorvonix.flashlight.R.drawable.widget_light_off;
    public static int roundWidgetOn = com.lorvonix.flashlight.R.drawable.round_widget_on;
    public static int roundWidgetOff = com.lorvonix.flashlight.R.drawable.round_widget_off;
}
