/*
 * Wraps a composable content lambda in the app theme the user picked. ThemeContent reads the
 * default shared preferences from the composition's Context, obtains a SwitchState view model from
 * the current ViewModelStoreOwner through a ThemeViewModelFactory built on those preferences, and
 * collects its theme flow as lifecycle-aware State. brightnessToDarkTheme turns the selected
 * AppTheme's brightness into a dark flag, and the AppTheme subtype picks which theme composable
 * receives that flag and the content. Whenever Compose hands back a restart scope, a lambda is
 * registered so ThemeContent can rerun with the same content.
 */
package theme;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.preference.PreferenceManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
import themes.DarkIndigoTheme;
import themes.EcruTheme;
import themes.GrayLightTheme;
import themes.GrayTheme;
import themes.GreenLightTheme;
import themes.GreenTheme;
import themes.IndigoTheme;
import themes.LandscapeTheme;
import themes.LimeTheme;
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
import ui.theme.SwitchState;
import ui.theme.ThemeViewModelFactory;

/**
 * Holds only static composables and helpers with no instance state, so every call works from its
 * arguments and the composition.
 */
public abstract class ThemeKt {
    /**
     * content is the two-argument lambda (Composer, int) rendered inside the theme, and changed
     * carries the caller's change bits: bit 0 forces recomposition and bits 1 to 3 describe
     * content.
     */
    public static final void ThemeContent(Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group that endRestartGroup closes after both the skip path and the
        // full path, so every group opened in between must be closed first or the composer's group
        // stack goes out of balance.
        Composer startedComposer = composer.startRestartGroup(781122242);
        // Keeps only content's change bits. Zero means the caller did not know whether content
        // changed, so the composer compares it with the instance stored last time: 4 marks it
        // changed, 2 unchanged, and the caller's other bits are or-ed back in. Example: changed =
        // 0 with the same lambda as before gives dirty = 2.
        int dirty = changed & 14;
        if (dirty == 0) {
            dirty = startedComposer.changedInstance(content) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the content bits read as unchanged, bit 0 does not force a
        // rerun and the composer allows skipping. Example: dirty = 2 gives 2 & 11 = 2, so the
        // previous output is kept; dirty = 4 gives 0 and the body runs.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(781122242, dirty, -1, "com.acmeapps.tool.ui.materialdesign2.theme.Theme (Theme.kt:18)");
            }
            // A new factory is built on every run of the body, but the view model request below
            // only uses it when the owner's store has no SwitchState yet.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
            ThemeViewModelFactory themeViewModelFactory = new ThemeViewModelFactory(defaultSharedPreferences);
            // The owner lookup and view model request sit in their own replaceable group, closed
            // right after, so their slots stay apart from the theme branches below.
            startedComposer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, 6);
            // Without an owner there is no store to hold the view model, so composition stops here
            // with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that offer default creation extras pass them on to the factory, and any other
            // owner gets the empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the SwitchState already kept in the owner's store, or creates one through
            // themeViewModelFactory, so the same view model outlives recomposition.
            ViewModel viewModel = ViewModelKt.viewModel(SwitchState.class, owner, null, themeViewModelFactory, extras, startedComposer, 36936, 0);
            startedComposer.endReplaceableGroup();
            // Reading this State's value during composition ties the body to it, so a newly
            // emitted theme makes ThemeContent recompose.
            State state = FlowExtKt.collectAsStateWithLifecycle(((SwitchState) viewModel).getTheme(), (LifecycleOwner) null, null, null, startedComposer, 8, 7);
            // The dark flag is computed once from the current theme's brightness and passed
            // unchanged to whichever theme composable is chosen below.
            boolean brightnessToDarkTheme = brightnessToDarkTheme(getThemeState(state).getBrightness(), startedComposer, 0);
            // The dispatch below tests this value against one AppTheme subtype after another and
            // runs only the first match.
            AppTheme themeState = getThemeState(state);
            // Wrap the content in the composable of the selected theme
            if (themeState instanceof AppTheme.AmberTheme) {
                // Every branch opens its own replaceable group with a distinct key, so switching
                // themes replaces the previous branch's slots instead of reusing them for a
                // different composable.
                startedComposer.startReplaceableGroup(274920857);
                // dirty << 3 & 112 moves content's change bits from positions 1 to 3 into
                // positions 4 to 6, the slot of the second argument, since content is the second
                // parameter of each theme composable. The force bit and the dark flag's slot are
                // passed as zero. Example: dirty = 4 gives 32.
                AmberTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.AppleTheme) {
                startedComposer.startReplaceableGroup(274922489);
                AppleTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DarkBlueTheme) {
                startedComposer.startReplaceableGroup(274924187);
                // The DarkBlueTheme case is rendered by BatteryTheme and BlueAltTheme by
                // BatteryLightTheme, so case names and composable names do not match one to one
                // here.
                BatteryTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.BlueAltTheme) {
                startedComposer.startReplaceableGroup(274926112);
                BatteryLightTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.BlueTheme) {
                startedComposer.startReplaceableGroup(274927928);
                BlueThemeKt.blueTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.BlueGrayTheme) {
                startedComposer.startReplaceableGroup(274929628);
                BlueGrayThemeKt.blueGrayTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DarkBlueGrayTheme) {
                startedComposer.startReplaceableGroup(274931584);
                BlueGrayDarkTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LightBlueGrayTheme) {
                startedComposer.startReplaceableGroup(274933697);
                BlueGrayLightThemeKt.blueGrayLightTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LightBlueTheme) {
                startedComposer.startReplaceableGroup(274935709);
                BlueLightThemeKt.blueLightTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.BrickTheme) {
                startedComposer.startReplaceableGroup(274937465);
                // The theme composables differ in name (Theme, themedContent, Themed or a
                // lower-case function), but each call passes the same arguments: dark flag,
                // content, composer and two int flags.
                BrickTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DarkBrickTheme) {
                startedComposer.startReplaceableGroup(274939229);
                BrickDarkThemeKt.brickDarkTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.BrownTheme) {
                startedComposer.startReplaceableGroup(274940985);
                BrownTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DarkBrownTheme) {
                startedComposer.startReplaceableGroup(274942749);
                BrownDarkTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.CabbageTheme) {
                startedComposer.startReplaceableGroup(274944571);
                CabbageTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.CatTheme) {
                startedComposer.startReplaceableGroup(274946199);
                CatTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.CoffeeWithMilkTheme) {
                startedComposer.startReplaceableGroup(274948066);
                CoffeeWithMilkTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.CyanTheme) {
                startedComposer.startReplaceableGroup(274949944);
                CyanTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.EcruTheme) {
                startedComposer.startReplaceableGroup(274951512);
                EcruTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.GrayTheme) {
                startedComposer.startReplaceableGroup(274953080);
                GrayTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LightGrayTheme) {
                startedComposer.startReplaceableGroup(274954813);
                GrayLightTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.GreenTheme) {
                startedComposer.startReplaceableGroup(274956569);
                GreenTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LightGreenTheme) {
                startedComposer.startReplaceableGroup(274958366);
                GreenLightTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.IndigoTheme) {
                startedComposer.startReplaceableGroup(274960186);
                IndigoTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DarkIndigoTheme) {
                startedComposer.startReplaceableGroup(274962014);
                DarkIndigoTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LandscapeTheme) {
                startedComposer.startReplaceableGroup(274963933);
                LandscapeTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LimeTheme) {
                startedComposer.startReplaceableGroup(274965656);
                LimeTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.MoroTheme) {
                startedComposer.startReplaceableGroup(274967224);
                MoroTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.MoroAltTheme) {
                startedComposer.startReplaceableGroup(274968891);
                MoroAltTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LightMoroTheme) {
                startedComposer.startReplaceableGroup(274970717);
                MoroLightTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.OliveTheme) {
                startedComposer.startReplaceableGroup(274972473);
                OliveTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.OrangeTheme) {
                startedComposer.startReplaceableGroup(274974138);
                OrangeThemeKt.orangeTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.OrangeAltTheme) {
                startedComposer.startReplaceableGroup(274975933);
                OrangeAltTheme.Theme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DeepOrangeTheme) {
                startedComposer.startReplaceableGroup(274977854);
                OrangeDeepThemeKt.orangeDeepTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.PinkTheme) {
                startedComposer.startReplaceableGroup(274979608);
                PinkThemeKt.pinkTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.LightPinkTheme) {
                startedComposer.startReplaceableGroup(274981341);
                PinkLightThemeKt.pinkLightTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.PurpleTheme) {
                startedComposer.startReplaceableGroup(274983130);
                PurpleTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DeepPurpleTheme) {
                startedComposer.startReplaceableGroup(274984958);
                PurpleDeepThemeKt.purpleDeepTheme(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.RedTheme) {
                startedComposer.startReplaceableGroup(274986679);
                RedTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.DarkRedTheme) {
                startedComposer.startReplaceableGroup(274988315);
                RedDarkTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.TealTheme) {
                startedComposer.startReplaceableGroup(274989976);
                TealTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.TitTheme) {
                startedComposer.startReplaceableGroup(274991511);
                TitTheme.themedContent(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.WatermelonTheme) {
                startedComposer.startReplaceableGroup(274993246);
                WatermelonTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.WatermelonAltTheme) {
                startedComposer.startReplaceableGroup(274995297);
                WatermelonAltTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else if (themeState instanceof AppTheme.YellowTheme) {
                startedComposer.startReplaceableGroup(274997210);
                YellowTheme.Themed(brightnessToDarkTheme, content, startedComposer, dirty << 3 & 112, 0);
                startedComposer.endReplaceableGroup();
            } else {
                // An AppTheme subtype not listed above only opens and closes an empty group, so
                // content is not composed at all for that value.
                startedComposer.startReplaceableGroup(-64985337);
                startedComposer.endReplaceableGroup();
            }
            // Closes the trace opened before the preference lookup when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when Compose may need to rerun this function, for
        // example after the theme State it read changes; null means no restart hook is needed.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable when it is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    // Arity 2 matches the (Composer, int) shape Compose uses to restart a scope.
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Generic entry point: it unboxes the int, forwards to the typed invoke and
                    // returns Unit as Function2 requires.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * changedFlags from the restart is not used, because the flags are rebuilt from
                 * the captured changed.
                 */
                public final void invoke(Composer innerComposer, int changedFlags) {
                    // Or-ing in 1 sets bit 0, the force bit, so the restart is requested as a
                    // forced recomposition rather than a skippable call.
                    ThemeKt.ThemeContent(content, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Registers the lambda so the next invalidation of this scope calls it with a fresh
            // composer.
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Unwraps the State to the current AppTheme. Calling it during composition records a read, so
     * a new value makes the caller recompose.
     */
    private static final AppTheme getThemeState(State state) {
        return (AppTheme) state.getValue();
    }

    /**
     * Maps a brightness setting to the dark flag the theme composables take: LIGHT gives false,
     * DARK gives true and AUTO follows the system. It is itself composable and takes the caller's
     * composer and change bits.
     */
    private static final boolean brightnessToDarkTheme(AppTheme.Brightness brightness, Composer composer, int changed) {
        boolean darkTheme;
        // The replaceable group wraps the isSystemInDarkTheme call, which runs only in the AUTO
        // case, so its slots stay grouped whichever brightness is set.
        composer.startReplaceableGroup(-188436049);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-188436049, changed, -1, "com.acmeapps.tool.ui.materialdesign2.theme.brightnessToDarkTheme (Theme.kt:71)");
        }
        if (brightness == AppTheme.Brightness.LIGHT) {
            darkTheme = false;
        } else if (brightness == AppTheme.Brightness.DARK) {
            darkTheme = true;
        } else {
            // Any other value, including null, reaches this check and throws
            // NoWhenBranchMatchedException, so a theme without a brightness fails composition.
            if (brightness != AppTheme.Brightness.AUTO) {
                throw new NoWhenBranchMatchedException();
            }
            // Reads the system dark-mode setting through the current composition.
            darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed before returning on every path that does not throw, which keeps the
        // caller's group stack balanced.
        composer.endReplaceableGroup();
        return darkTheme;
    }
}
