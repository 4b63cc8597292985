package app.spans;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

import v1.q4_2;
import v1.r4_2;

import x1.h_2;
import x1.l_2;
import x1.m_2;

/**
 * Character style that switches the text paint between fill and stroke according to the stored
 * draw style; UpdateAppearance means it changes only how text is drawn, never its layout.
 */
public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    private final h_2 style;

    public StrokeSpan(h_2 drawStyle) {
        this.style = drawStyle;
    }

    /**
     * Any value matching none of the three known caps falls back to BUTT.
     */
    private final Paint.Cap toStrokeCap(int i) {
        q4_2.a_2 companion = q4_2.a;
        return q4_2.e(i, companion.a()) ? Paint.Cap.BUTT : q4_2.e(i, companion.b()) ? Paint.Cap.ROUND : q4_2.e(i, companion.c()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    /**
     * Any value matching none of the three known joins falls back to MITER.
     */
    private final Paint.Join toStrokeJoin(int i) {
        r4_2.a_2 companion = r4_2.a;
        return r4_2.e(i, companion.b()) ? Paint.Join.MITER : r4_2.e(i, companion.c()) ? Paint.Join.ROUND : r4_2.e(i, companion.a()) ? Paint.Join.BEVEL : Paint.Join.MITER;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored, so this method never throws on null input.
        if (textPaint == null) {
            return;
        }
        h_2 drawStyle = this.style;
        // A draw style that is neither of the two known kinds leaves the paint untouched.
        if (Intrinsics.areEqual(drawStyle, l_2.a)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (drawStyle instanceof m_2) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(((m_2) this.style).e());
            textPaint.setStrokeMiter(((m_2) this.style).c());
            textPaint.setStrokeJoin(toStrokeJoin(((m_2) this.style).b()));
            textPaint.setStrokeCap(toStrokeCap(((m_2) this.style).a()));
            ((m_2) this.style).d();
            // The path effect is always cleared in stroke mode, whatever the style holds.
            textPaint.setPathEffect(null);
        }
    }
}
