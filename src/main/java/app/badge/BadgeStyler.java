/*
 * Builds thirteen shapes laid out as a badge and lets callers recolor and draw them as a group.
 * The constructor reads dimensions and strings from the resources, scales every dimension by 0.8,
 * and stores each shape in an array slot named by an index field. Each color setter stores its
 * value and paints the shapes tied to it. It then calls updateColors, which repaints the
 * background, label and two text shapes for the current state. Setters return this so calls can be
 * chained.
 */
package app.badge;

import app.feedback.DimenIds;
import app.feedback.StringIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;

import app.shape.HorizontalRectShape;
import app.shape.PaintedShape;
import app.shape.ScaledRectShape;
import app.shape.Shape;

import theme2.ThemeUtils;

import ui.shape.CrossShape;
import ui.shape.DoubleTriangleShape;
import ui.shape.OvalShape;
import ui.shape.PauseShape;
import ui.shape.TextShape;
import ui.shape.TripleCircleShape;

public class BadgeStyler {
    /**
     * The array is sized once from this count in the constructor, so every index below must stay
     * under it, and draw and setBounds walk every slot, so each slot must be filled.
     */
    protected int elementCount = 13;
    protected int colorIndex = 0;
    protected int strokeIndex = 1;
    protected int fillIndex = 2;
    protected int accentIndex = 3;
    protected int countTextIndex = 4;
    protected int sizeTextIndex = 5;
    protected int countColorIndex = 6;
    protected int labelIndex = 7;
    protected int primaryTextIndex = 8;
    protected int secondaryTextIndex = 9;
    protected int countShapeIndex = 10;
    protected int sizeRectIndex = 11;
    protected int sizeArrowIndex = 12;

    private Context context;
    /**
     * Defaults to 0, but no color is derived from it until some setter calls updateColors.
     */
    private int state;
    /**
     * These values are read by updateColors; the primary, secondary, accent, count and size values
     * are also painted onto their own shapes directly by their setters.
     */
    private int primaryValue;
    private int secondaryValue;
    private int tertiaryValue;
    private int sizeValue;
    private int countValue;
    private int accentValue;
    private int offsetValue;
    private int marginValue;
    private int paddingValue;
    private int borderValue;

    /**
     * draw walks this array in index order, so a later slot paints after an earlier one.
     */
    protected Shape[] elements;

    public BadgeStyler(Context context) {
        this.context = context;
        elements = new Shape[elementCount];
        elements[colorIndex] = new ScaledRectShape(1f, 1f);
        // Each position is a resource dimension times 0.8; with a top bar of 50 and an info bar of
        // 30, this shape receives 40 and 64 while the fill shape below receives 0 and 40.
        elements[strokeIndex] = new HorizontalRectShape(1f, 0.8f * context.getResources().getDimension(DimenIds.topBarHeight),
                0.8f * (context.getResources().getDimension(DimenIds.topBarHeight) + context.getResources().getDimension(DimenIds.infoBarHeight)));
        elements[fillIndex] = new HorizontalRectShape(1f, 0, 0.8f * context.getResources().getDimension(DimenIds.topBarHeight));
        elements[accentIndex] = new OvalShape(0.8f * context.getResources().getDimension(DimenIds.iconX),
                0.8f * context.getResources().getDimension(DimenIds.iconY));
        // The vertical position is 0.8 × (top bar + half the info bar), e.g. 0.8 × (50 + 15) = 52;
        // the triple-circle shape uses the same expression so the two share a baseline.
        elements[countTextIndex] = new TextShape(context.getString(StringIds.countText),
                0.8f * context.getResources().getDimension(DimenIds.countTextSize), 0.8f * context.getResources().getDimension(DimenIds.textStartX),
                0.8f * (context.getResources().getDimension(DimenIds.topBarHeight) + context.getResources().getDimension(DimenIds.infoBarHeight) / 2f),
                true, false);
        // Positioned at half the scaled top bar height, the same value the pause and
        // double-triangle shapes use.
        elements[sizeTextIndex] = new TextShape(context.getString(StringIds.sizeText),
                0.8f * context.getResources().getDimension(DimenIds.sizeTextSize),
                0.8f * context.getResources().getDimension(DimenIds.sizeTextX),
                0.8f * context.getResources().getDimension(DimenIds.topBarHeight) / 2f,
                true, true);
        elements[countColorIndex] = new CrossShape(0.8f * context.getResources().getDimension(DimenIds.iconX),
                0.8f * context.getResources().getDimension(DimenIds.iconY),
                0.8f * context.getResources().getDimension(DimenIds.iconMarkWidth),
                0.8f * context.getResources().getDimension(DimenIds.iconMarkHeight));
        // The label, primary and secondary rows stack by adding one more row height to the running
        // sum each time, all scaled by 0.8.
        elements[labelIndex] = new TextShape(context.getString(StringIds.labelText),
                0.8f * context.getResources().getDimension(DimenIds.labelTextSize), 0.8f * context.getResources().getDimension(DimenIds.textStartX),
                0.8f * (context.getResources().getDimension(DimenIds.topBarHeight) + context.getResources().getDimension(DimenIds.infoBarHeight)
                        + context.getResources().getDimension(DimenIds.labelRowHeight)), true, false);
        elements[primaryTextIndex] = new TextShape(context.getString(StringIds.primaryText),
                0.8f * context.getResources().getDimension(DimenIds.primaryTextSize),
                0.8f * context.getResources().getDimension(DimenIds.textStartX),
                0.8f * (context.getResources().getDimension(DimenIds.topBarHeight) + context.getResources().getDimension(DimenIds.infoBarHeight)
                        + context.getResources().getDimension(DimenIds.labelRowHeight)
                        + context.getResources().getDimension(DimenIds.primaryRowHeight)), true, false);
        elements[secondaryTextIndex] = new TextShape(context.getString(StringIds.secondaryText),
                0.8f * context.getResources().getDimension(DimenIds.secondaryTextSize),
                0.8f * context.getResources().getDimension(DimenIds.textStartX),
                0.8f * (context.getResources().getDimension(DimenIds.topBarHeight) + context.getResources().getDimension(DimenIds.infoBarHeight)
                        + context.getResources().getDimension(DimenIds.labelRowHeight)
                        + context.getResources().getDimension(DimenIds.primaryRowHeight)
                        + context.getResources().getDimension(DimenIds.secondaryRowHeight)), false, false);

        // getColor falls back to 0 when the theme does not define the attribute.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{
                android.R.attr.textColorPrimary,
                android.R.attr.textColorSecondary
        });

        ((PaintedShape) elements[primaryTextIndex]).setColor( typedArray.getColor(0, 0));
        ((PaintedShape) elements[secondaryTextIndex]).setColor( typedArray.getColor(1, 0));

        // A TypedArray must be recycled after use and cannot be read afterwards.
        typedArray.recycle();

        elements[countShapeIndex] = new TripleCircleShape(0.8f * context.getResources().getDimension(DimenIds.dotsX),
                0.8f * context.getResources().getDimension(DimenIds.dotsRadius),
                0.8f * context.getResources().getDimension(DimenIds.dotsSpacing),
                0.8f * (context.getResources().getDimension(DimenIds.topBarHeight) + context.getResources().getDimension(DimenIds.infoBarHeight) / 2f));
        elements[sizeRectIndex] = new PauseShape(0.8f * context.getResources().getDimension(DimenIds.pauseX),
                0.8f * context.getResources().getDimension(DimenIds.pauseWidth),
                0.1f, 0.8f * context.getResources().getDimension(DimenIds.controlHeight),
                0.8f * context.getResources().getDimension(DimenIds.topBarHeight) / 2f);
        // The x position is 0.8 × (pause x + control gap); with pause x 100 and gap 20 it is 96,
        // the gap scaled to 16 past the pause shape's scaled x of 80.
        elements[sizeArrowIndex] = new DoubleTriangleShape(0.8f * (context.getResources().getDimension(DimenIds.pauseX) + context.getResources().getDimension(DimenIds.controlGap)),
                0.8f * context.getResources().getDimension(DimenIds.controlHeight),
                0.8f * context.getResources().getDimension(DimenIds.topBarHeight) / 2f, 0.75f);
    }
    /**
     * State 1 pairs the secondary, size and padding values, state 2 the primary, count and margin
     * values, and state 3 the tertiary, offset and border values. Any other state leaves the
     * background and label colors unchanged and sets both text colors to 0.
     */
    private void updateColors() {
        int text1Color = 0;
        int text2Color = 0;
        int[] typedArrayIndexes = new int[] { android.R.attr.textColorPrimary, android.R.attr.textColorSecondary };


        // State 0 takes the text colors from the theme; states 1 to 3 use the stored values
        if (state == 0) {
            ((PaintedShape)elements[colorIndex]).setColor(  0);
            ((PaintedShape)elements[labelIndex]).setColor(  (ThemeUtils.isNotStyled(context) ? primaryValue : tertiaryValue));
            // Read at each call, so state 0 reflects the theme in effect when the setter runs.
            TypedArray typedArray = context.obtainStyledAttributes(typedArrayIndexes);
            text1Color = typedArray.getColor(0, 0);
            text2Color = typedArray.getColor(1, 0);
            typedArray.recycle();
        } else if (state == 2) {
            ((PaintedShape)elements[colorIndex]).setColor(  primaryValue);
            ((PaintedShape)elements[labelIndex]).setColor(  accentValue);
            text1Color = countValue;
            text2Color = marginValue;
        } else if (state == 1) {
            ((PaintedShape)elements[colorIndex]).setColor(  secondaryValue);
            ((PaintedShape)elements[labelIndex]).setColor(  accentValue);
            text1Color = sizeValue;
            text2Color = paddingValue;
        } else if (state == 3) {
            ((PaintedShape)elements[colorIndex]).setColor(  tertiaryValue);
            ((PaintedShape)elements[labelIndex]).setColor(  accentValue);
            text1Color = offsetValue;
            text2Color = borderValue;
        }

        ((PaintedShape)elements[primaryTextIndex]).setColor(  text1Color);
        ((PaintedShape)elements[secondaryTextIndex]).setColor(  text2Color);
    }

    /**
     * Needs setBounds to have given the shapes a size first if they are to scale to the canvas.
     */
    public BadgeStyler draw(Canvas canvas) {
        for (Shape element : elements) {
            element.draw(canvas);
        }

        return this;
    }
    /**
     * Recomputes the state-dependent colors at once, so the stored values should be set before or
     * after in any order.
     */
    public BadgeStyler setState(int state) {
        this.state = state;
        updateColors();
        return this;
    }
    /**
     * Also becomes the label color in states 1 to 3.
     */
    public BadgeStyler setAccentValue(int value) {
        accentValue = value;
        (((PaintedShape)elements[accentIndex])).setColor(  value);
        updateColors();
        return this;
    }
    /**
     * Also the background in state 2, and the label color in state 0 when ThemeUtils.isNotStyled
     * returns true.
     */
    public BadgeStyler setPrimaryValue(int value) {
        primaryValue = value;
        ((PaintedShape)elements[strokeIndex]).setColor(  value);
        updateColors();
        return this;
    }
    /**
     * Also the background color in state 1.
     */
    public BadgeStyler setSecondaryValue(int value) {
        secondaryValue = value;
        ((PaintedShape)elements[fillIndex]).setColor(  value);
        updateColors();
        return this;
    }
    /**
     * Has no shape of its own; it is the background in state 3 and the label color in state 0 when
     * the theme is styled.
     */
    public BadgeStyler setTertiaryValue(int value) {
        tertiaryValue = value;
        updateColors();
        return this;
    }
    /**
     * Every shape receives the same width and height; no shape is resized independently.
     */
    public BadgeStyler setBounds(int width, int height) {
        for (Shape element : elements) {
            element.setSize(  width, height);
        }

        return this;
    }
    /**
     * Stores nothing and skips updateColors, since the cross shape is never touched by the state
     * logic and keeps this color.
     */
    public BadgeStyler setCountColor(int value) {
        ((PaintedShape)elements[countColorIndex]).setColor( value);
        return this;
    }
    /**
     * Also the primary text color in state 2.
     */
    public BadgeStyler setCountValue(int value) {
        countValue = value;
        ((PaintedShape)elements[countTextIndex]).setColor(  value);
        ((PaintedShape)elements[countShapeIndex]).setColor(  value);
        updateColors();
        return this;
    }
    /**
     * Also the primary text color in state 1.
     */
    public BadgeStyler setSizeValue(int value) {
        sizeValue = value;
        ((PaintedShape)elements[sizeTextIndex]).setColor(  value);
        ((PaintedShape)elements[sizeRectIndex]).setColor(  value);
        ((PaintedShape)elements[sizeArrowIndex]).setColor(  value);
        updateColors();
        return this;
    }
    /**
     * Used only as the primary text color in state 3.
     */
    public BadgeStyler setOffsetValue(int value) {
        offsetValue = value;
        updateColors();
        return this;
    }
    /**
     * Used only as the secondary text color in state 2.
     */
    public BadgeStyler setMarginValue(int value) {
        marginValue = value;
        updateColors();
        return this;
    }
    /**
     * Used only as the secondary text color in state 1.
     */
    public BadgeStyler setPaddingValue(int value) {
        paddingValue = value;
        updateColors();
        return this;
    }
    /**
     * Used only as the secondary text color in state 3.
     */
    public BadgeStyler setBorderValue(int value) {
        borderValue = value;
        updateColors();
        return this;
    }
}
