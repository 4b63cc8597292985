package app.ui.notifications;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import kotlin.time.Duration;

import time.TimeUnits;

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
    private final float itemHeight;
    private final float headerHeight;
    private final float iconSlotWidth;
    private final float switchHeight;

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
        iconSizeLarge = NotificationSettingCallsKt.dp(40);
        // Several spacings share 11, and iconSize equals iconPadding at 24; editing one leaves the
        // others unchanged.
        spacingSmall = NotificationSettingCallsKt.dp(11);
        iconSize = NotificationSettingCallsKt.dp(24);
        switchWidth = NotificationSettingCallsKt.dp(50);

        // Spacing
        spacingMedium = NotificationSettingCallsKt.dp(11);
        spacingTop = NotificationSettingCallsKt.dp(11);
        iconPadding = NotificationSettingCallsKt.dp(24);
        spacingLarge = NotificationSettingCallsKt.dp(11);
        spacingTiny = NotificationSettingCallsKt.dp(8);
        spacingHuge = NotificationSettingCallsKt.dp(30);
        spacingStart = NotificationSettingCallsKt.dp(11);
        spacingTinyText = NotificationSettingCallsKt.dp(4);

        // Stroke widths
        strokeWidth = NotificationSettingCallsKt.dp(5);
        strokeMedium = NotificationSettingCallsKt.dp(5);

        // Corner radii
        cornerRadius = NotificationSettingCallsKt.dp(20);
        cornerRadiusLarge = NotificationSettingCallsKt.dp(40);

        // Rows of the visualization
        itemHeight = NotificationSettingCallsKt.dp(48);
        headerHeight = NotificationSettingCallsKt.dp(56);
        // The header icon with its padding on both sides, so that row titles line up with the
        // header text
        iconSlotWidth = NotificationSettingCallsKt.dp(11 + 24 + 11);
        switchHeight = NotificationSettingCallsKt.dp(30);

        // Animation durations
        animationDuration = TimeUnits.millis(1000);
        // animationDurationLong is read only as the start delay.
        animationDurationLong = TimeUnits.millis(1500);
        animationDurationShort = TimeUnits.millis(300);

        // Colors
        enabledColor = ColorKt.Color(4282932626L);
        disabledColor = ColorKt.Color(4292535039L);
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
    public final Dp getSwitchWidth() {
        return NotificationSettingCallsKt.boxedDp(switchWidth);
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

    /**
     * Returns the height of a settings row.
     */
    public final Dp getItemHeight() {
        return NotificationSettingCallsKt.boxedDp(itemHeight);
    }

    /**
     * Returns the height of the header row.
     */
    public final Dp getHeaderHeight() {
        return NotificationSettingCallsKt.boxedDp(headerHeight);
    }

    /**
     * Returns the padding around the header icon: the medium spacing.
     */
    public final Dp getHeaderIconPadding() {
        return NotificationSettingCallsKt.boxedDp(spacingMedium);
    }

    /**
     * Returns the size of the header icon: the icon size.
     */
    public final Dp getHeaderIconSize() {
        return NotificationSettingCallsKt.boxedDp(iconSize);
    }

    /**
     * Returns the width kept for an icon at the start of a row.
     */
    public final Dp getIconSlotWidth() {
        return NotificationSettingCallsKt.boxedDp(iconSlotWidth);
    }

    /**
     * Returns the padding at the end of a row's text: the large spacing.
     */
    public final Dp getEndPadding() {
        return NotificationSettingCallsKt.boxedDp(spacingLarge);
    }

    /**
     * Returns the padding on both sides of a switch or placeholder: the small spacing.
     */
    public final Dp getHorizontalPadding() {
        return NotificationSettingCallsKt.boxedDp(spacingSmall);
    }

    /**
     * Returns the switch height.
     */
    public final Dp getSwitchHeight() {
        return NotificationSettingCallsKt.boxedDp(switchHeight);
    }

    /**
     * Returns the size of a placeholder block: the icon size.
     */
    public final Dp getPlaceholderSize() {
        return NotificationSettingCallsKt.boxedDp(iconSize);
    }

    /**
     * Returns the corner radius of the finger's tooltip: the corner radius.
     */
    public final Dp getTooltipCornerRadius() {
        return NotificationSettingCallsKt.boxedDp(cornerRadius);
    }

    /**
     * Returns the inset of the touch ripple in its row: the tiny spacing.
     */
    public final Dp getRipplePadding() {
        return NotificationSettingCallsKt.boxedDp(spacingTiny);
    }

    /**
     * Returns the corner radius of the touch ripple: the large corner radius.
     */
    public final Dp getRippleCornerRadius() {
        return NotificationSettingCallsKt.boxedDp(cornerRadiusLarge);
    }

    /**
     * Returns the delay before the first switch moves: the long animation duration.
     */
    public final Duration getStartDelay() {
        return NotificationSettingCallsKt.boxedDuration(animationDurationLong);
    }

    /**
     * Returns the length of one step of the visualization: the standard animation duration.
     */
    public final Duration getStepDuration() {
        return NotificationSettingCallsKt.boxedDuration(animationDuration);
    }

    /**
     * Returns how long the finger presses: the shorter animation duration.
     */
    public final Duration getPressDuration() {
        return NotificationSettingCallsKt.boxedDuration(animationDurationShort);
    }

    /**
     * Returns the track colour of a switch that is on: the enabled color.
     */
    public final Color getSwitchEnabledTrackColor() {
        return NotificationSettingCallsKt.boxedColor(enabledColor);
    }

    /**
     * Returns the thumb colour of a switch that is on: the light disabled color over the
     * enabled track.
     */
    public final Color getSwitchEnabledThumbColor() {
        return NotificationSettingCallsKt.boxedColor(disabledColor);
    }
}
