/*
 * Turns two stored preference values, a theme key string and a brightness integer, into an
 * AppTheme subclass instance carrying that brightness. themeFor resolves the brightness first, so
 * a bad integer throws before the key is checked; each known key maps to exactly one subclass and
 * any other key throws IllegalStateException. It is a stateless singleton reached through
 * INSTANCE, and each call builds a new theme object.
 */
package ui.theme;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.AppTheme.*;

public final class ThemeFactory {

    private ThemeFactory() {
    }

    /**
     * Maps 0 to AUTO, 1 to LIGHT and 2 to DARK. This is not the enum's declaration order, whose
     * ordinals are LIGHT 0, DARK 1, AUTO 2, so ordinal() cannot stand in for the stored value. Any
     * other value, for example 3 or -1, throws.
     */
    private final Brightness brightnessOf(int lightDarkValue) {
        switch (lightDarkValue) {
            case 0:
                return Brightness.AUTO;
            case 1:
                return Brightness.LIGHT;
            case 2:
                return Brightness.DARK;
            default:
                throw new IllegalStateException("Illegal theme light or dark value: " + lightDarkValue);
        }
    }

    /**
     * Example: ("teal", 2) yields a TealTheme with DARK brightness; ("teal", 5) throws on
     * brightness, and ("Teal", 1) throws on the key because matching is exact and case-sensitive.
     */
    public final AppTheme themeFor(String themePreferenceValue, int lightDarkValue) {
        Intrinsics.checkNotNullParameter(themePreferenceValue, "themePreferenceValue");

        Brightness brightness = brightnessOf(lightDarkValue);

        // A string switch compares keys with equals; keys are lowercase with underscores, and a
        // null key is already rejected by the parameter check.
        switch (themePreferenceValue) {
            case "amber":
                return new AmberTheme(brightness);
            case "apple":
                return new AppleTheme(brightness);
            case "brick":
                return new BrickTheme(brightness);
            case "dark_brick":
                return new DarkBrickTheme(brightness);
            case "brown":
                return new BrownTheme(brightness);
            case "dark_brown":
                return new DarkBrownTheme(brightness);
            case "blue":
                return new BlueTheme(brightness);
            case "dark_blue":
                return new DarkBlueTheme(brightness);
            case "dark_blue_gray":
                return new DarkBlueGrayTheme(brightness);
            case "blue_alt":
                return new BlueAltTheme(brightness);
            case "blue_gray":
                return new BlueGrayTheme(brightness);
            case "cabbage":
                return new CabbageTheme(brightness);
            case "cat":
                return new CatTheme(brightness);
            case "coffee_with_milk":
                return new CoffeeWithMilkTheme(brightness);
            case "cyan":
                return new CyanTheme(brightness);
            case "ecru":
                return new EcruTheme(brightness);
            case "gray":
                return new GrayTheme(brightness);
            case "light_gray":
                return new LightGrayTheme(brightness);
            case "green":
                return new GreenTheme(brightness);
            case "light_green":
                return new LightGreenTheme(brightness);
            case "indigo":
                return new IndigoTheme(brightness);
            case "dark_indigo":
                return new DarkIndigoTheme(brightness);
            case "landscape":
                return new LandscapeTheme(brightness);
            case "lime":
                return new LimeTheme(brightness);
            case "moro":
                return new MoroTheme(brightness);
            case "moro_alt":
                return new MoroAltTheme(brightness);
            case "light_moro":
                return new LightMoroTheme(brightness);
            case "olive":
                return new OliveTheme(brightness);
            case "orange":
                return new OrangeTheme(brightness);
            case "orange_alt":
                return new OrangeAltTheme(brightness);
            case "deep_orange":
                return new DeepOrangeTheme(brightness);
            case "pink":
                return new PinkTheme(brightness);
            case "light_pink":
                return new LightPinkTheme(brightness);
            case "purple":
                return new PurpleTheme(brightness);
            case "deep_purple":
                return new DeepPurpleTheme(brightness);
            case "red":
                return new RedTheme(brightness);
            case "dark_red":
                return new DarkRedTheme(brightness);
            case "teal":
                return new TealTheme(brightness);
            case "tit":
                return new TitTheme(brightness);
            case "light_blue":
                return new LightBlueTheme(brightness);
            case "light_blue_gray":
                return new LightBlueGrayTheme(brightness);
            case "watermelon":
                return new WatermelonTheme(brightness);
            case "watermelon_alt":
                return new WatermelonAltTheme(brightness);
            case "yellow":
                return new YellowTheme(brightness);
        }
        // Reached only when no case matched; there is no default theme.
        throw new IllegalStateException("Illegal theme value: " + themePreferenceValue);
    }

    /**
     * Single shared instance; the constructor is private.
     */
    public static final ThemeFactory INSTANCE = new ThemeFactory();
}
