/*
 * Character span that applies a Compose DrawStyle to the TextPaint used for drawing text. Fill
 * switches the paint to FILL; a Stroke copies its width, miter, join and cap and clears any path
 * effect. Any other DrawStyle leaves the paint unchanged.
 */
package app.spans;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    /**
     * Fixed at construction; read on each updateDrawState call.
     */
    private final DrawStyle style;

    public StrokeSpan(DrawStyle drawStyle) {
        this.style = drawStyle;
    }

    /**
     * Maps a Compose stroke cap value to Paint.Cap; any value matching none of butt, round or
     * square falls back to BUTT.
     */
    private final Paint.Cap toStrokeCap(int i) {
        StrokeCap.Companion companion = StrokeCap.Companion;
        return SpanCallsKt.isCap(i, SpanCallsKt.butt(companion)) ? Paint.Cap.BUTT : SpanCallsKt.isCap(i, SpanCallsKt.round(companion)) ? Paint.Cap.ROUND : SpanCallsKt.isCap(i, SpanCallsKt.square(companion)) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    /**
     * Maps a Compose stroke join value to Paint.Join; any value matching none of miter, round or
     * bevel falls back to MITER.
     */
    private final Paint.Join toStrokeJoin(int i) {
        StrokeJoin.Companion companion = StrokeJoin.Companion;
        return SpanCallsKt.isJoin(i, SpanCallsKt.miter(companion)) ? Paint.Join.MITER : SpanCallsKt.isJoin(i, SpanCallsKt.round(companion)) ? Paint.Join.ROUND : SpanCallsKt.isJoin(i, SpanCallsKt.bevel(companion)) ? Paint.Join.BEVEL : Paint.Join.MITER;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored, so the span leaves nothing to update.
        if (textPaint == null) {
            return;
        }
        DrawStyle drawStyle = this.style;
        // Fill is a singleton, so an equality check on the instance is enough.
        if (Intrinsics.areEqual(drawStyle, Fill.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (drawStyle instanceof Stroke) {
            textPaint.setStyle(Paint.Style.STROKE);
            // Width and miter are copied unchanged from the Stroke.
            textPaint.setStrokeWidth(((Stroke) this.style).getWidth());
            textPaint.setStrokeMiter(((Stroke) this.style).getMiter());
            textPaint.setStrokeJoin(toStrokeJoin(SpanCallsKt.join((Stroke) this.style)));
            textPaint.setStrokeCap(toStrokeCap(SpanCallsKt.cap((Stroke) this.style)));
            // Clears any path effect set on the paint earlier, so the stroke is drawn as a solid
            // line.
            textPaint.setPathEffect(null);
        }
    }
}
