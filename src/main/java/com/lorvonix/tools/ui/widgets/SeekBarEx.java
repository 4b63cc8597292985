/*
 * SeekBar that exposes a value range from minValue to maxValue, with optional inverted direction
 * and step snapping, over a base bar that always runs from 0 to max minus min. setProgressEx
 * converts a value to a base position, and mapProgress converts positions back for getProgressEx
 * and for the wrapped change listener. The widget registers itself as the base listener and keeps
 * the caller's listener separately. Colors and the faded alpha come from XML attributes or theme
 * defaults and are applied by tinting layers 0 and 2 of the progress LayerDrawable and the thumb.
 */
package com.lorvonix.tools.ui.widgets;

import app.feedback.ColorIds;
import app.feedback.DeviceInfo;
import app.feedback.DrawableIds;
import app.feedback.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

public class SeekBarEx extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    private boolean invertedDirection;
    private float alphaOff;
    private int colorOff;
    private int colorOn;
    private OnSeekBarChangeListener changeListener;
    private int maxValue;
    private int minValue;
    private int step;

    /**
     * With min 10 and max 50, base position 12 maps to 22, and inverted it maps to 38. Snapping
     * counts multiples of step from zero, not from minValue.
     */
    private int mapProgress(int progress) {
        int value = this.invertedDirection ? (this.maxValue - progress) : (this.minValue + progress);
        if (value > this.maxValue) {
            value = this.maxValue;
        } else if (value < this.minValue) {
            value = this.minValue;
        } else {
            if (step != 1 && value % step != 0) {
                // Snaps to the nearest multiple of step. With step 5, 7 becomes 5 and 8 becomes
                // 10. The result is kept at or below maxValue.
                value = Math.min(Math.round((float)value / step) * step, this.maxValue);
            }
        }
        return value;
    }

    /**
     * Reads one color attribute from the theme and falls back to 0 when it is not defined.
     */
    private int getDefaultColorOn () {
        TypedValue tv = new TypedValue();
        Context context = this.getContext();
        int[] textSizeAttr = new int[] {ColorIds.defaultColorOn};
        int indexOfAttrTextSize = 0;
        TypedArray a = context.obtainStyledAttributes(tv.data, textSizeAttr);
        int ret = a.getColor(indexOfAttrTextSize, 0);
        a.recycle();
        return ret;
    }

    private int getDefaultColorOff () {
        TypedValue tv = new TypedValue();
        Context context = this.getContext();
        int[] textSizeAttr = new int[] {ColorIds.defaultColorOff};
        int indexOfAttrTextSize = 0;
        TypedArray a = context.obtainStyledAttributes(tv.data, textSizeAttr);
        int ret = a.getColor(indexOfAttrTextSize, 0);
        a.recycle();
        return ret;
    }

    /**
     * Falls back to 0.26 when the theme does not define the attribute.
     */
    private float getDefaultAlphaOff () {
        TypedValue tv = new TypedValue();
        Context context = this.getContext();
        int[] textSizeAttr = new int[] {ColorIds.defaultAlphaOff};
        int indexOfAttrTextSize = 0;
        TypedArray a = context.obtainStyledAttributes(tv.data, textSizeAttr);
        float ret = a.getFloat(indexOfAttrTextSize, 26.0f / 100.0f);
        a.recycle();
        return ret;
    }

    private void updateColors() {

        // mutate() gives this bar its own drawable state, so the tints do not reach other views
        // sharing the same drawable.
        LayerDrawable seekBarDrawable = (LayerDrawable) (this.getProgressDrawable());
        seekBarDrawable.mutate();

        // Layer 2 takes colorOn while enabled and colorOff while disabled.
        if (this.isEnabled())
            seekBarDrawable.getDrawable(2).setColorFilter(this.colorOn, PorterDuff.Mode.MULTIPLY);
        else
            seekBarDrawable.getDrawable(2).setColorFilter(this.colorOff, PorterDuff.Mode.MULTIPLY);

        // Layer 0 and the thumb are tinted only on Jelly Bean or newer; SRC_IN replaces the
        // thumb's colors with the tint while keeping its shape.
        if (DeviceInfo.isJellyBeanOrNewer()) {
            seekBarDrawable.getDrawable(0).setColorFilter(this.colorOff, PorterDuff.Mode.MULTIPLY);

            if (this.isEnabled()) {
                this.getThumb().mutate().setColorFilter(this.colorOn, PorterDuff.Mode.SRC_IN);
            } else {
                this.getThumb().mutate().setColorFilter(this.colorOff, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attrs){
        TypedArray arr = context.getTheme().obtainStyledAttributes(
            attrs,
            ThemeAttrs.SeekBarEx,
            0, 0
        );
        try {
            this.maxValue = arr.getInt(ThemeAttrs.SeekBarEx_max, 100);
            this.minValue = arr.getInt(ThemeAttrs.SeekBarEx_min, 0);
            this.step = arr.getInt(ThemeAttrs.SeekBarEx_step, 1);
            this.invertedDirection = arr.getBoolean(ThemeAttrs.SeekBarEx_invertedDirection, false);
            this.colorOff = arr.getColor(ThemeAttrs.SeekBarEx_colorOff, this.getDefaultColorOff());
            this.colorOn = arr.getColor(ThemeAttrs.SeekBarEx_colorOn, this.getDefaultColorOn());
            this.alphaOff = arr.getFloat(ThemeAttrs.SeekBarEx_alphaOff, this.getDefaultAlphaOff());
            // The base range is set first so the stored offset is not clamped to an old max.
            super.setMax(this.maxValue - this.minValue);
            // The progress is converted with the min, max and direction read above, so those must
            // be set first.
            this.setProgressEx(arr.getInt(ThemeAttrs.SeekBarEx_progress, 0));
        } finally {
            arr.recycle();
        }

        // Goes to the base method directly, because this class's override only stores the caller's
        // listener.
        super.setOnSeekBarChangeListener(this);
        // Replacement drawables are set before updateColors so the tints land on them.
        if (this.useCustomDrawables()) {
            this.setProgressDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.seekbar_progress));
            this.setThumb(ContextCompat.getDrawable(getContext(), DrawableIds.seekbar_thumb));
        }
        this.updateColors();
    }

    private boolean useCustomDrawables() {
        return !DeviceInfo.hasNativeSeekBarStyle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        LayerDrawable seekBarDrawable = (LayerDrawable) (this.getProgressDrawable());
        // An alphaOff of 0.26 gives (int)(255 * 0.26) = 66.
        seekBarDrawable.getDrawable(0).setAlpha((int)(255.0f * this.alphaOff));
        // When disabled, layer 2 is fully transparent and the thumb fades to alphaOff; enabling
        // restores both to opaque.
        if (!this.isEnabled()) {
            seekBarDrawable.getDrawable(2).setAlpha(0);
            this.getThumb().mutate().setAlpha((int)(255.0f * this.alphaOff));
        } else {
            seekBarDrawable.getDrawable(2).setAlpha(255);
            this.getThumb().mutate().setAlpha(255);
        }
    }

    public synchronized int getMaxEx() {
        return this.maxValue;
    }

    public synchronized int getMinEx() {
        return this.minValue;
    }

    public synchronized int getProgressEx() {
        return mapProgress(super.getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Listeners receive the mapped value, not the raw base position.
        progress = mapProgress(progress);
        if (this.changeListener != null) {
            this.changeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (this.changeListener != null) {
            this.changeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.changeListener != null) {
            this.changeListener.onStopTrackingTouch(seekBar);
        }
    }

    public SeekBarEx(Context context, AttributeSet attrs){
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public void setAlphaOff(float value) {
        if (this.alphaOff != value) {
            this.alphaOff = value;
            this.updateColors();
        }
    }

    public void setColorOff(int value) {
        if (this.colorOff != value) {
            this.colorOff = value;
            this.updateColors();
        }
    }

    public void setColorOn(int value) {
        if (this.colorOn != value) {
            this.colorOn = value;
            this.updateColors();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.updateColors();
    }

    /**
     * Only redraws; the base position stays the same, so getProgressEx afterwards reports the
     * mirrored value.
     */
    public synchronized void setInvertedDirectionEx(boolean value) {
        this.invertedDirection = value;
        this.invalidate();
    }

    /**
     * The base bar's max is kept at the span max minus min; the base position is not converted.
     */
    public synchronized void setMaxEx(int value) {
        if (this.maxValue != value) {
            this.maxValue = value;
            super.setMax(this.maxValue - this.minValue);
        }
    }

    public synchronized void setMinEx(int value) {
        if (this.minValue != value) {
            this.minValue = value;
            super.setMax(this.maxValue - this.minValue);
        }
    }

    /**
     * Input is clamped to the range before conversion. With min 10 and max 50, 30 becomes base 20
     * either way, and inverted 45 becomes base 5.
     */
    public synchronized void setProgressEx(int progress) {
        int currentProgress = progress;
        if (currentProgress < this.minValue)
            currentProgress = this.minValue;
        if (currentProgress > this.maxValue)
            currentProgress = this.maxValue;

        if (this.invertedDirection)
            super.setProgress(this.maxValue - currentProgress);
        else
            super.setProgress(currentProgress - this.minValue);
    }

    /**
     * Affects only later mapping through mapProgress; stored positions are not re-snapped.
     */
    public void setStepEx(int value) {
        this.step = value;
        this.invalidate();
    }

    public float getAlphaOff() {
        return this.alphaOff;
    }

    public int getColorOff() {
        return this.colorOff;
    }

    public int getColorOn() {
        return this.colorOn;
    }

    public OnSeekBarChangeListener getOnSeekBarChangeListener() {
        return this.changeListener;
    }

    public int getStepEx() {
        return this.step;
    }

    /**
     * Stores the caller's listener only; the base bar keeps calling this object, which forwards
     * the mapped values.
     */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.changeListener = listener;
    }
}
