package app.ui.notifications;

import d3.i_2;

import time.TimeUnits;

import v1.s1_2;

/**
 * Singleton object containing the dimensions, durations and colors
 * used by the notification setting visualization.
 */
public final class NotificationSettingDimens {
    public static final NotificationSettingDimens INSTANCE = new NotificationSettingDimens();

    private final float iconSizeLarge;
    private final float spacingSmall;
    private final float iconSize;
    private final float switchWidth;
    private final float spacingMedium;
    private final float spacingTop;
    private final float iconPadding;
    private final float spacingLarge;
    private final float spacingTiny;
    private final float spacingHuge;
    private final float spacingStart;
    private final float spacingTinyText;
    private final float strokeWidth;
    private final float strokeMedium;
    private final float cornerRadius;
    private final float cornerRadiusLarge;

    private final long animationDuration;
    private final long animationDurationLong;
    private final long animationDurationShort;

    private final long enabledColor;
    private final long disabledColor;

    /**
     * All values are fixed once here and never change; the getters only return them.
     */
    private NotificationSettingDimens() {
        // Sizes
        iconSizeLarge = i_2.n(40);
        // Several spacings share 11, and iconSize equals iconPadding at 24; editing one leaves the
        // others unchanged.
        spacingSmall = i_2.n(11);
        iconSize = i_2.n(24);
        switchWidth = i_2.n(50);

        // Spacing
        spacingMedium = i_2.n(11);
        spacingTop = i_2.n(11);
        iconPadding = i_2.n(24);
        spacingLarge = i_2.n(11);
        spacingTiny = i_2.n(8);
        spacingHuge = i_2.n(30);
        spacingStart = i_2.n(11);
        spacingTinyText = i_2.n(4);

        // Stroke widths
        strokeWidth = i_2.n(5);
        strokeMedium = i_2.n(5);

        // Corner radii
        cornerRadius = i_2.n(20);
        cornerRadiusLarge = i_2.n(40);

        // Animation durations
        animationDuration = TimeUnits.millis(1000);
        // animationDurationLong is stored but has no getter here, so nothing outside this class
        // can read it.
        animationDurationLong = TimeUnits.millis(1500);
        animationDurationShort = TimeUnits.millis(300);

        // Colors
        enabledColor = s1_2.c(4282932626L);
        disabledColor = s1_2.c(4292535039L);
    }

    /**
     * Returns the large icon size.
     */
    public final float getIconSizeLarge() {
        return iconSizeLarge;
    }

    /**
     * Returns the small spacing value.
     */
    public final float getSpacingSmall() {
        return spacingSmall;
    }

    /**
     * Returns the icon size.
     */
    public final float getIconSize() {
        return iconSize;
    }

    /**
     * Returns the switch width.
     */
    public final float getSwitchWidth() {
        return switchWidth;
    }

    /**
     * Returns the medium spacing value.
     */
    public final float getSpacingMedium() {
        return spacingMedium;
    }

    /**
     * Returns the top spacing value.
     */
    public final float getSpacingTop() {
        return spacingTop;
    }

    /**
     * Returns the icon padding value.
     */
    public final float getIconPadding() {
        return iconPadding;
    }

    /**
     * Returns the large spacing value.
     */
    public final float getSpacingLarge() {
        return spacingLarge;
    }

    /**
     * Returns the start spacing value.
     */
    public final float getSpacingStart() {
        return spacingStart;
    }

    /**
     * Returns the tiny text spacing value.
     */
    public final float getSpacingTinyText() {
        return spacingTinyText;
    }

    /**
     * Returns the stroke width.
     */
    public final float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Returns the medium stroke width.
     */
    public final float getStrokeMedium() {
        return strokeMedium;
    }

    /**
     * Returns the corner radius.
     */
    public final float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Returns the large corner radius.
     */
    public final float getCornerRadiusLarge() {
        return cornerRadiusLarge;
    }

    /**
     * Returns the duration of the standard animation.
     */
    public final long getAnimationDuration() {
        return animationDuration;
    }

    /**
     * Returns the duration of the shorter animation.
     */
    public final long getAnimationDurationShort() {
        return animationDurationShort;
    }

    /**
     * Returns the enabled color.
     */
    public final long getEnabledColor() {
        return enabledColor;
    }

    /**
     * Returns the disabled color.
     */
    public final long getDisabledColor() {
        return disabledColor;
    }
}
