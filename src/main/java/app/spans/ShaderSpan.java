package app.spans;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u1.l_2;

import v1.m4_2;

import y2.h_2;

/**
 * Character style that draws text with a shader built from the brush, with alpha applied on every
 * draw.
 */
public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    private final float alpha;
    private final m4_2 brush;
    private final MutableState<l_2> colorState;
    private final State<Shader> shaderState;

    public ShaderSpan(m4_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // The stored value starts at l_2.b.a(), which the provider treats as "no shader".
        // Structural equality means that setting the same value again does not invalidate the
        // derived shader.
        this.colorState = SnapshotStateKt.mutableStateOf(l_2.c(l_2.b.a()), SnapshotStateKt.structuralEqualityPolicy());
        // The shader is derived from the stored value and recomputed when it changes.
        this.shaderState = SnapshotStateKt.derivedStateOf(new ShaderProvider());
    }

    private final class ShaderProvider extends Lambda<Shader> implements Function0<Shader> {
        ShaderProvider() {
            super(0);
        }

        @Override
        public final Shader invoke() {
            // For the initial value, or when l_2.k holds, this returns null, and the paint is then
            // drawn with no shader.
            if (ShaderSpan.this.getColor() == l_2.b.a() || l_2.k(ShaderSpan.this.getColor())) {
                return null;
            }
            return ShaderSpan.this.getBrush().b(ShaderSpan.this.getColor());
        }
    }

    public final m4_2 getBrush() {
        return this.brush;
    }

    public final long getColor() {
        return ((l_2) this.colorState.getValue()).m();
    }

    /**
     * Storing a new value makes the derived shader rebuild on its next read.
     */
    public final void setColor(long j) {
        this.colorState.setValue(l_2.c(j));
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader is set, on every draw.
        h_2.a(textPaint, this.alpha);
        textPaint.setShader(this.shaderState.getValue());
    }
}
