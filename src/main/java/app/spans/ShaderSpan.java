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

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

/**
 * Character style that draws text with a shader built from the brush, with alpha applied on every
 * draw.
 */
public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    private final float alpha;
    private final ShaderBrush brush;
    private final MutableState<Size> sizeState;
    private final State<Shader> shaderState;

    public ShaderSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // The stored value starts at Size.Unspecified, which the provider treats as "no shader".
        // Structural equality means that setting the same value again does not invalidate the
        // derived shader.
        this.sizeState = SnapshotStateKt.mutableStateOf(SpanCallsKt.boxed(SpanCallsKt.unspecifiedSize()), SnapshotStateKt.structuralEqualityPolicy());
        // The shader is derived from the stored value and recomputed when it changes.
        this.shaderState = SnapshotStateKt.derivedStateOf(new ShaderProvider());
    }

    private final class ShaderProvider extends Lambda<Shader> implements Function0<Shader> {
        ShaderProvider() {
            super(0);
        }

        @Override
        public final Shader invoke() {
            // For the initial value, or when the size is empty, this returns null, and the paint is then
            // drawn with no shader.
            if (ShaderSpan.this.getSize() == SpanCallsKt.unspecifiedSize() || SpanCallsKt.isEmpty(ShaderSpan.this.getSize())) {
                return null;
            }
            return SpanCallsKt.createShader(ShaderSpan.this.getBrush(), ShaderSpan.this.getSize());
        }
    }

    public final ShaderBrush getBrush() {
        return this.brush;
    }

    public final long getSize() {
        return SpanCallsKt.packed(this.sizeState.getValue());
    }

    /**
     * Storing a new value makes the derived shader rebuild on its next read.
     */
    public final void setSize(long size) {
        this.sizeState.setValue(SpanCallsKt.boxed(size));
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader is set, on every draw.
        AndroidTextPaint_androidKt.setAlpha(textPaint, this.alpha);
        textPaint.setShader(this.shaderState.getValue());
    }
}
