/*
 * Closed family of theme types, each a final nested subclass that differs from the others only by
 * its type and holds the brightness chosen for it. getBrightness gives the LIGHT, DARK or AUTO
 * mode. Every subclass constructor forwards brightness to the shared field and then rejects null
 * by throwing, so a constructed theme never holds null.
 */
package ui.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppTheme {

    public final Brightness getBrightness() {
        return brightness;
    }

    /**
     * The marker argument is ignored; nested subclasses pass null to reach the private constructor
     * below.
     */
    public AppTheme(Brightness brightness, DefaultConstructorMarker $constructor_marker) {
        this(brightness);
    }

    /**
     * Stores brightness without a null check; the subclass constructors check after this runs.
     */
    private AppTheme(Brightness brightness) {
        this.brightness = brightness;
    }

    /**
     * Made by ThemeFactory.themeFor for the key "amber".
     */
    public static final class AmberTheme extends AppTheme {

        public AmberTheme(Brightness brightness) {
            super(brightness, null);

            // Runs after super stores the value, but a null still aborts construction by throwing.
            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "apple".
     */
    public static final class AppleTheme extends AppTheme {

        public AppleTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "blue".
     */
    public static final class BlueTheme extends AppTheme {

        public BlueTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "blue_alt".
     */
    public static final class BlueAltTheme extends AppTheme {

        public BlueAltTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "blue_gray".
     */
    public static final class BlueGrayTheme extends AppTheme {

        public BlueGrayTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "brick".
     */
    public static final class BrickTheme extends AppTheme {

        public BrickTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "brown".
     */
    public static final class BrownTheme extends AppTheme {

        public BrownTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "cabbage".
     */
    public static final class CabbageTheme extends AppTheme {

        public CabbageTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "cat".
     */
    public static final class CatTheme extends AppTheme {

        public CatTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "coffee_with_milk".
     */
    public static final class CoffeeWithMilkTheme extends AppTheme {

        public CoffeeWithMilkTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "cyan".
     */
    public static final class CyanTheme extends AppTheme {

        public CyanTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "dark_blue".
     */
    public static final class DarkBlueTheme extends AppTheme {

        public DarkBlueTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "dark_blue_gray".
     */
    public static final class DarkBlueGrayTheme extends AppTheme {

        public DarkBlueGrayTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "dark_brick".
     */
    public static final class DarkBrickTheme extends AppTheme {

        public DarkBrickTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "dark_brown".
     */
    public static final class DarkBrownTheme extends AppTheme {

        public DarkBrownTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "dark_indigo".
     */
    public static final class DarkIndigoTheme extends AppTheme {

        public DarkIndigoTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "dark_red".
     */
    public static final class DarkRedTheme extends AppTheme {

        public DarkRedTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "deep_orange".
     */
    public static final class DeepOrangeTheme extends AppTheme {

        public DeepOrangeTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "deep_purple".
     */
    public static final class DeepPurpleTheme extends AppTheme {

        public DeepPurpleTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "ecru".
     */
    public static final class EcruTheme extends AppTheme {

        public EcruTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "gray".
     */
    public static final class GrayTheme extends AppTheme {

        public GrayTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "light_gray".
     */
    public static final class LightGrayTheme extends AppTheme {

        public LightGrayTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "green".
     */
    public static final class GreenTheme extends AppTheme {

        public GreenTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "light_green".
     */
    public static final class LightGreenTheme extends AppTheme {

        public LightGreenTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "indigo".
     */
    public static final class IndigoTheme extends AppTheme {

        public IndigoTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "landscape".
     */
    public static final class LandscapeTheme extends AppTheme {

        public LandscapeTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "light_blue".
     */
    public static final class LightBlueTheme extends AppTheme {

        public LightBlueTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "light_blue_gray".
     */
    public static final class LightBlueGrayTheme extends AppTheme {

        public LightBlueGrayTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "light_moro".
     */
    public static final class LightMoroTheme extends AppTheme {

        public LightMoroTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "light_pink".
     */
    public static final class LightPinkTheme extends AppTheme {

        public LightPinkTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "lime".
     */
    public static final class LimeTheme extends AppTheme {

        public LimeTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "moro".
     */
    public static final class MoroTheme extends AppTheme {

        public MoroTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "moro_alt".
     */
    public static final class MoroAltTheme extends AppTheme {

        public MoroAltTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "olive".
     */
    public static final class OliveTheme extends AppTheme {

        public OliveTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "orange".
     */
    public static final class OrangeTheme extends AppTheme {

        public OrangeTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "orange_alt".
     */
    public static final class OrangeAltTheme extends AppTheme {

        public OrangeAltTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "pink".
     */
    public static final class PinkTheme extends AppTheme {

        public PinkTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "purple".
     */
    public static final class PurpleTheme extends AppTheme {

        public PurpleTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "red".
     */
    public static final class RedTheme extends AppTheme {

        public RedTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "teal".
     */
    public static final class TealTheme extends AppTheme {

        public TealTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "tit".
     */
    public static final class TitTheme extends AppTheme {

        public TitTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "watermelon".
     */
    public static final class WatermelonTheme extends AppTheme {

        public WatermelonTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "watermelon_alt".
     */
    public static final class WatermelonAltTheme extends AppTheme {

        public WatermelonAltTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * Made by ThemeFactory.themeFor for the key "yellow".
     */
    public static final class YellowTheme extends AppTheme {

        public YellowTheme(Brightness brightness) {
            super(brightness, null);

            Intrinsics.checkNotNullParameter(brightness, "brightness");

        }
    }

    /**
     * The declared order gives ordinals LIGHT 0, DARK 1, AUTO 2, which differ from the stored
     * integers ThemeFactory maps (0 AUTO, 1 LIGHT, 2 DARK).
     */
    public enum Brightness {
        LIGHT,
        DARK,
        AUTO;

        /**
         * Cached list of all three constants in declared order.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Set once at construction and never changed.
     */
    private final Brightness brightness;
}
