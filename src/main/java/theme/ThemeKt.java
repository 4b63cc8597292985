package theme;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.a1_2;
import androidx.lifecycle.g1_2;
import androidx.preference.PreferenceManager;

import d1.h2_2;
import d1.l_2;
import d1.r2_2;
import d1.t3_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t4.b_2;

import themes.AmberTheme;
import themes.AppleTheme;
import themes.BatteryLightTheme;
import themes.BatteryTheme;
import themes.BlueGrayDarkTheme;
import themes.BlueGrayLightThemeKt;
import themes.BlueGrayThemeKt;
import themes.BlueLightThemeKt;
import themes.BlueThemeKt;
import themes.BrickDarkThemeKt;
import themes.BrickTheme;
import themes.BrownDarkTheme;
import themes.BrownTheme;
import themes.CabbageTheme;
import themes.CatTheme;
import themes.CoffeeWithMilkTheme;
import themes.CyanTheme;
import ui.theme.DarkIndigoTheme;
import themes.EcruTheme;
import themes.GrayLightTheme;
import themes.GrayTheme;
import themes.GreenLightTheme;
import themes.GreenTheme;
import ui.theme.IndigoTheme;
import ui.theme.LandscapeTheme;
import ui.theme.LimeTheme;
import themes.MoroAltTheme;
import themes.MoroLightTheme;
import themes.MoroTheme;
import themes.OliveTheme;
import themes.OrangeAltTheme;
import themes.OrangeDeepThemeKt;
import themes.OrangeThemeKt;
import themes.PinkLightThemeKt;
import themes.PinkThemeKt;
import themes.PurpleDeepThemeKt;
import themes.PurpleTheme;
import themes.RedDarkTheme;
import themes.RedTheme;
import themes.TealTheme;
import themes.TitTheme;
import themes.WatermelonAltTheme;
import themes.WatermelonTheme;
import themes.YellowTheme;

import ui.theme.AppTheme;
import themesettings.ThemeViewModel;
import ui.theme.ThemeViewModelFactory;

/**
 * Wraps composable content in the theme the user picked, reading the choice from default shared
 * preferences through ThemeViewModel.
 */
public abstract class ThemeKt {
    public static final void ThemeContent(Function2 content, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        l_2 startedComposer = composer.p(781122242);
        // Only the two low bits for the content parameter matter; if the caller left them zero,
        // the content is compared here and flagged changed (4) or unchanged (2).
        int dirty = changed & 14;
        if (dirty == 0) {
            dirty = startedComposer.k(content) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // When the content is unchanged and the composer allows skipping, the whole body is
        // skipped and the previous output kept.
        if ((dirty & 11) == 2 && startedComposer.s()) {
            startedComposer.w();
        } else {
            if (d1.o_2.G()) {
                d1.o_2.S(781122242, dirty, -1, "com.acmeapps.tool.ui.materialdesign2.theme.Theme (Theme.kt:18)");
            }
            // The preferences come from the Context provided to the composition, so each
            // recomposition builds a new factory over the same preferences file.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) startedComposer.P(a1_2.g()));
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
            ThemeViewModelFactory themeViewModelFactory = new ThemeViewModelFactory(defaultSharedPreferences);
            startedComposer.e(1729797275);
            // The view model needs a store owner in scope; without one the composable fails fast
            // rather than creating an unscoped view model.
            g1_2 owner = t4.a_2.a_5.a(startedComposer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that supply default creation extras pass them on; otherwise the empty default
            // extras are used.
            s4.a_2 extras = owner instanceof androidx.lifecycle.l_2 ? ((androidx.lifecycle.l_2) owner).u() : s4.a_2.a_3.b;
            androidx.lifecycle.a1_2 viewModel = b_2.b(ThemeViewModel.class, owner, null, themeViewModelFactory, extras, startedComposer, 36936, 0);
            startedComposer.L();
            // The theme flow is collected as state, so a theme change in the view model recomposes
            // this function.
            t3_2 state = q4.a_2.b(((ThemeViewModel) viewModel).getTheme(), null, null, null, startedComposer, 8, 7);
            // Brightness is resolved once before branching so every theme receives the same dark
            // flag.
            boolean brightnessToDarkTheme = brightnessToDarkTheme(getThemeState(state).getBrightness(), startedComposer, 0);
            AppTheme themeState = getThemeState(state);
            // Wrap the content in the composable of the selected theme
            if (themeState instanceof AppTheme.AmberTheme) {
                startedComposer.e(274920857);
                // Shifting the flags left by 3 and masking with 112 moves the content bits from
                // parameter slot 0 to slot 1, because the theme takes the dark flag first; for
                // example dirty 4 becomes 32.
                AmberTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.AppleTheme) {
                startedComposer.e(274922489);
                AppleTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DarkBlueTheme) {
                startedComposer.e(274924187);
                BatteryTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.BlueAltTheme) {
                startedComposer.e(274926112);
                BatteryLightTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.BlueTheme) {
                startedComposer.e(274927928);
                BlueThemeKt.blueTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.BlueGrayTheme) {
                startedComposer.e(274929628);
                BlueGrayThemeKt.blueGrayTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DarkBlueGrayTheme) {
                startedComposer.e(274931584);
                BlueGrayDarkTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LightBlueGrayTheme) {
                startedComposer.e(274933697);
                BlueGrayLightThemeKt.blueGrayLightTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LightBlueTheme) {
                startedComposer.e(274935709);
                BlueLightThemeKt.blueLightTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.BrickTheme) {
                startedComposer.e(274937465);
                BrickTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DarkBrickTheme) {
                startedComposer.e(274939229);
                BrickDarkThemeKt.brickDarkTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.BrownTheme) {
                startedComposer.e(274940985);
                BrownTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DarkBrownTheme) {
                startedComposer.e(274942749);
                BrownDarkTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.CabbageTheme) {
                startedComposer.e(274944571);
                CabbageTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.CatTheme) {
                startedComposer.e(274946199);
                CatTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.CoffeeWithMilkTheme) {
                startedComposer.e(274948066);
                CoffeeWithMilkTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.CyanTheme) {
                startedComposer.e(274949944);
                CyanTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.EcruTheme) {
                startedComposer.e(274951512);
                EcruTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.GrayTheme) {
                startedComposer.e(274953080);
                GrayTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LightGrayTheme) {
                startedComposer.e(274954813);
                GrayLightTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.GreenTheme) {
                startedComposer.e(274956569);
                GreenTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LightGreenTheme) {
                startedComposer.e(274958366);
                GreenLightTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.IndigoTheme) {
                startedComposer.e(274960186);
                IndigoTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DarkIndigoTheme) {
                startedComposer.e(274962014);
                DarkIndigoTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LandscapeTheme) {
                startedComposer.e(274963933);
                LandscapeTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LimeTheme) {
                startedComposer.e(274965656);
                LimeTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.MoroTheme) {
                startedComposer.e(274967224);
                MoroTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.MoroAltTheme) {
                startedComposer.e(274968891);
                MoroAltTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LightMoroTheme) {
                startedComposer.e(274970717);
                MoroLightTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.OliveTheme) {
                startedComposer.e(274972473);
                OliveTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.OrangeTheme) {
                startedComposer.e(274974138);
                OrangeThemeKt.orangeTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.OrangeAltTheme) {
                startedComposer.e(274975933);
                OrangeAltTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DeepOrangeTheme) {
                startedComposer.e(274977854);
                OrangeDeepThemeKt.orangeDeepTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.PinkTheme) {
                startedComposer.e(274979608);
                PinkThemeKt.pinkTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.LightPinkTheme) {
                startedComposer.e(274981341);
                PinkLightThemeKt.pinkLightTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.PurpleTheme) {
                startedComposer.e(274983130);
                PurpleTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DeepPurpleTheme) {
                startedComposer.e(274984958);
                PurpleDeepThemeKt.purpleDeepTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.RedTheme) {
                startedComposer.e(274986679);
                RedTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.DarkRedTheme) {
                startedComposer.e(274988315);
                RedDarkTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.TealTheme) {
                startedComposer.e(274989976);
                TealTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.TitTheme) {
                startedComposer.e(274991511);
                TitTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.WatermelonTheme) {
                startedComposer.e(274993246);
                WatermelonTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.WatermelonAltTheme) {
                startedComposer.e(274995297);
                WatermelonAltTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else if (themeState instanceof AppTheme.YellowTheme) {
                startedComposer.e(274997210);
                YellowTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.L();
            } else {
                startedComposer.e(-64985337);
                startedComposer.L();
            }
            if (d1.o_2.G()) {
                d1.o_2.R();
            }
        }
        // A restart scope exists only when the body read state; the lambda re-invokes this
        // function with the same content.
        r2_2 scope = startedComposer.v();
        if (scope != null) {
            // Restarts this composable when it is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 innerComposer, int changedFlags) {
                    // OR-ing 1 into the original flags forces the restarted call to recompose
                    // instead of skipping.
                    ThemeKt.ThemeContent(content, innerComposer, h2_2.a(changed | 1));
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Unwraps the current value of the collected theme state.
     */
    private static final AppTheme getThemeState(t3_2 state) {
        return (AppTheme) state.getValue_2();
    }

    /**
     * LIGHT and DARK are fixed; AUTO follows the system dark-mode setting, and any other value
     * throws.
     */
    private static final boolean brightnessToDarkTheme(AppTheme.Brightness brightness, l_2 composer, int changed) {
        boolean darkTheme;
        composer.e(-188436049);
        if (d1.o_2.G()) {
            d1.o_2.S(-188436049, changed, -1, "com.acmeapps.tool.ui.materialdesign2.theme.brightnessToDarkTheme (Theme.kt:71)");
        }
        if (brightness == AppTheme.Brightness.LIGHT) {
            darkTheme = false;
        } else if (brightness == AppTheme.Brightness.DARK) {
            darkTheme = true;
        } else {
            // Guards against an enum constant added without a matching branch here.
            if (brightness != AppTheme.Brightness.AUTO) {
                throw new NoWhenBranchMatchedException();
            }
            darkTheme = s0.m_2.a(composer, 0);
        }
        if (d1.o_2.G()) {
            d1.o_2.R();
        }
        composer.L();
        return darkTheme;
    }
}
