/*
 * Compose buttons that draw upper-cased text on a Material Button whose background comes from the
 * theme colors passed through ButtonCallsKt.primary; the proceed variant also draws the proceed
 * icon at the end edge. Both public buttons follow the same steps: they fold the caller's changed
 * flags and default mask into a dirty value, skip if nothing changed, and otherwise wrap their
 * content in a tracked lambda that they hand to buildContainer. buildContainer does the same
 * bookkeeping and then calls Button. After each restart group ends, a lambda that calls the
 * function again with the same arguments is registered, so that scope can be redrawn on its own.
 */
package app.ui.button;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.VectorResources_androidKt;

import resources.DrawableIds;

import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TransparentButtonKt {
    /**
     * changed holds three bits per argument: the modifier in 14, onClick in 112 and content in
     * 896, with bit 0 forcing a redraw. In int0, value 1 makes the modifier default to
     * Modifier.Companion, while values 2 and 4 only mark the lambdas as fixed.
     */
    private static final void buildContainer(Modifier modifier, Function0 function0, Function3 function3, Composer composer, int changed, int int0)
    {
        int $dirty = changed;
        Composer restartGroup = composer.startRestartGroup(1380496383);
        int i = int0 & 1;
        Modifier modifier2 = modifier;
        // A defaulted argument is marked 6 so it is never compared. Otherwise its slot gets 4 if
        // the composer sees a new value and 2 if not, unless the caller already filled that slot.
        if (i != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }

        if ((int0 & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= restartGroup.changedInstance(function0) ? 32 : 16;
        }

        if ((int0 & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= restartGroup.changedInstance(function3) ? 256 : 128;
        }

        // Masked with 731, the result equals 146 only when each slot reads 2 (unchanged) or 6
        // (fixed) and bit 0 is clear; a slot reading 4 gives 0 there, so the body runs.
        if (($dirty & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (i != 0) {
                // The default is resolved only when the body runs, and this resolved modifier is
                // what the restart lambda captures.
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1380496383, $dirty, -1, "com.lorvonix.tool.ui.materialdesign2.view.button.Container (TransparentButton.kt:65)");
            }

            long backgroundColor = ButtonCallsKt.primary(MaterialTheme.INSTANCE.getColors(restartGroup, MaterialTheme.$stable));
            // The flags move each slot into Button's argument order: onClick goes from 112 down to
            // 14, the modifier from 14 up to 112, and content from 896 to the tenth slot
            // (1879048192). The mask 380 lets enabled, interactionSource, elevation, shape, border
            // and contentPadding take their defaults while colors is supplied.
            ButtonKt.Button(function0, modifier2, false, null, null, null, null, ButtonCallsKt.buttonColors(backgroundColor, restartGroup, 0), null, function3, restartGroup, $dirty >> 3 & 14 | $dirty << 3 & 112 | $dirty << 21 & 1879048192, 380);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // When a scope is returned, the lambda registered on it redraws just this group by calling
        // again with the captured arguments; ORing 1 into changed forces that call past the skip
        // check.
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier modifier3 = modifier2;
            final class RestartContainer extends Lambda implements Function2 {
                RestartContainer() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i)
                {
                    // Goes through the public accessor, which forwards to buildContainer with the
                    // same flags and mask.
                    TransparentButtonKt.transparentButtonContainer(modifier3, function0, function3, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), int0);
                }

                @Override
                public Object invoke(Object o, Object o1)
                {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.updateScope(new RestartContainer());
        }
    }

    /**
     * str is the label and function0 the click handler. Value 2 in int0 defaults the modifier, and
     * value 1 only marks str as fixed; str uses slot 14, the modifier 112 and onClick 896.
     */
    public static final void onPrimaryTransparentButton(String str, Modifier modifier, Function0 function0, Composer composer, int changed, int int0)
    {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Composer restartGroup = composer.startRestartGroup(868118367);
        int $dirty = changed;
        int i2;
        if ((int0 & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            i2 = restartGroup.changed(str) ? 4 : 2;
            $dirty |= i2;
        }

        i2 = $dirty;
        if ((int0 & 2) != 0) {
            $dirty = i2 | 48;
        } else if ((changed & 112) == 0) {
            $dirty = i2 | (restartGroup.changed(modifier) ? 32 : 16);
        }

        i2 = $dirty;
        if ((int0 & 4) != 0) {
            $dirty = i2 | 384;
        } else if ((changed & 896) == 0) {
            $dirty = i2 | (restartGroup.changedInstance(function0) ? 256 : 128);
        }

        if (($dirty & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if ((int0 & 2) != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(868118367, $dirty, -1, "com.lorvonix.tool.ui.materialdesign2.view.button.OnPrimaryTransparentButton (TransparentButton.kt:20)");
            }

            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$Container, Composer it, int i)
                {
                    Intrinsics.checkNotNullParameter($this$Container, "$this$Container");
                    // When the lambda's flags (masked with 81) read 16 and the composer may skip,
                    // nothing changed and no redraw is forced, so the text is not emitted again.
                    if ((i & 81) == 16 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-370279221, i, -1, "com.lorvonix.tool.ui.materialdesign2.view.button.OnPrimaryTransparentButton.<anonymous> (TransparentButton.kt:25)");
                        }

                        // Locale.ROOT keeps the upper-casing the same whatever the device language
                        // is.
                        String upperText = str.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
                        ButtonCallsKt.text(upperText, MaterialTheme.INSTANCE.getTypography(it, MaterialTheme.$stable).getButton(), it, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2)
                {
                    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The content lambda is kept in the composer under key -370279221, the same key its
            // trace uses, and is passed as buildContainer's content.
            final ComposableLambda content = ComposableLambdaKt.composableLambda(restartGroup, -370279221, true, new ButtonContent());
            int i3 = $dirty >> 3;
            // Shifting by 3 moves the modifier from 112 to 14 and onClick from 896 to 112, which
            // matches buildContainer's argument order; 384 marks content as fixed, so its instance
            // is not compared.
            buildContainer(modifier, function0, content, restartGroup, i3 & 14 | 384 | i3 & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Holds the possibly defaulted modifier so the restart lambda reuses it.
        Modifier modifier2 = modifier;
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartButton extends Lambda implements Function2 {
                RestartButton() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i)
                {
                    TransparentButtonKt.onPrimaryTransparentButton(str, modifier2, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), int0);
                }

                @Override
                public Object invoke(Object o, Object o1)
                {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.updateScope(new RestartButton());
        }
    }

    /**
     * Same parameters, flag steps and restart handling as onPrimaryTransparentButton; only the
     * content differs, adding the proceed icon.
     */
    public static final void onPrimaryTransparentProceedButton(String str, Modifier modifier, Function0 function0, Composer composer, int changed, int int0)
    {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Composer restartGroup = composer.startRestartGroup(-1297925973);
        int $dirty = changed;
        int i2;
        if ((int0 & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            i2 = restartGroup.changed(str) ? 4 : 2;
            $dirty |= i2;
        }

        i2 = $dirty;
        if ((int0 & 2) != 0) {
            $dirty = i2 | 48;
        } else if ((changed & 112) == 0) {
            $dirty = i2 | (restartGroup.changed(modifier) ? 32 : 16);
        }

        i2 = $dirty;
        if ((int0 & 4) != 0) {
            $dirty = i2 | 384;
        } else if ((changed & 896) == 0) {
            $dirty = i2 | (restartGroup.changedInstance(function0) ? 256 : 128);
        }

        if (($dirty & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if ((int0 & 2) != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1297925973, $dirty, -1, "com.lorvonix.tool.ui.materialdesign2.view.button.OnPrimaryTransparentProceedButton (TransparentButton.kt:37)");
            }

            final class ProceedButtonContent extends Lambda implements Function3 {
                ProceedButtonContent() {
                    super(3);
                }

                /**
                 * Emits one Box layout node by hand: it opens groups, creates or reuses the node,
                 * sets its measure policy, composition locals, key hash and modifier, then draws
                 * the text and the icon inside it.
                 */
                public final void invoke(RowScope $this$Container, Composer it, int i)
                {
                    Intrinsics.checkNotNullParameter($this$Container, "$this$Container");
                    if ((i & 81) == 16 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1380579775, i, -1, "com.lorvonix.tool.ui.materialdesign2.view.button.OnPrimaryTransparentProceedButton.<anonymous> (TransparentButton.kt:42)");
                        }

                        // Box filling the button: the text and the icon aligned inside it
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1.0f);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment contentAlignment = alignment.getCenter();
                        String text = str;
                        // The groups opened here (733328855, then -1323940314, then the node, then
                        // 2058660585) must be closed in the reverse order below, or the composer's
                        // group stack is left unbalanced.
                        it.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, it, 6);
                        it.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0);
                        CompositionLocalMap compositionLocalMap = it.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 factory$iv = nodeCompanion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
                        if (!(it.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        it.startReusableNode();
                        // A new node is built only while inserting for the first time; later
                        // passes reuse the existing node.
                        if (it.getInserting()) {
                            it.createNode(factory$iv);
                        } else {
                            it.useNode();
                        }

                        Composer updater = ButtonCallsKt.updater(it);
                        ButtonCallsKt.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ButtonCallsKt.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash$iv$iv = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged hash causes no node update.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                            updater.updateRememberedValue(currentCompositeKeyHash);
                            updater.apply(currentCompositeKeyHash, setCompositeKeyHash$iv$iv);
                        }

                        // Applies boxModifier, which fills the whole button, to the node before
                        // any children are emitted.
                        materializer.invoke(ButtonCallsKt.skippableUpdater(it), it, 0);
                        it.startReplaceableGroup(2058660585);
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        String upperText = text.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
                        ButtonCallsKt.text(upperText, MaterialTheme.INSTANCE.getTypography(it, MaterialTheme.$stable).getButton(), it, 0);
                        // The text takes the box's center alignment, while the icon's own align
                        // modifier pins it to center-end, so it sits at the end edge over the same
                        // area.
                        ButtonCallsKt.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableIds.proceedIcon, it, 8), null, boxScope.align(modifier, alignment.getCenterEnd()), it, 48);
                        // Closing order: the content group, then the node, then the two outer
                        // groups.
                        it.endReplaceableGroup();
                        it.endNode();
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2)
                {
                    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The content lambda is kept under its own key 1380579775, which matches its trace
            // event.
            final ComposableLambda content = ComposableLambdaKt.composableLambda(restartGroup, 1380579775, true, new ProceedButtonContent());
            int i3 = $dirty >> 3;
            // Uses the same slot shift and fixed-content flag as the plain button.
            buildContainer(modifier, function0, content, restartGroup, i3 & 14 | 384 | i3 & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Holds the possibly defaulted modifier so the restart lambda reuses it.
        Modifier modifier2 = modifier;
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartProceedButton extends Lambda implements Function2 {
                RestartProceedButton() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i)
                {
                    // ORing 1 into changed forces this call to redraw instead of skipping.
                    TransparentButtonKt.onPrimaryTransparentProceedButton(str, modifier2, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), int0);
                }

                @Override
                public Object invoke(Object o, Object o1)
                {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.updateScope(new RestartProceedButton());
        }
    }

    // Accessor for the private container
    public static final void transparentButtonContainer(Modifier modifier, Function0 function0, Function3 function3, Composer composer, int changed, int int0)
    {
        // Passes every argument through unchanged, so a restart through here repeats
        // buildContainer with the same flags and default mask.
        buildContainer(modifier, function0, function3, composer, changed, int0);
    }
}
