/*
 * Adds margins, size hints and child measuring to the child array of WidgetContainer for a virtual
 * layout. measureChild and measureChildren fill the shared measureCache and hand it to the
 * measurer of the parent container. They then copy the measured size and baseline back into the
 * child. The margin setters also write resolvedLeft and resolvedRight, which resolveHorizontalBias
 * may later overwrite, so the last call made decides the resolved values.
 */
package app.layout.solver;

import java.util.HashSet;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

public abstract class BaseWidgetContainer extends WidgetContainer {
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginStart = 0;
    private int marginRight = 0;
    private int marginEnd = 0;
    private int marginBottom = 0;

    private int resolvedLeft = 0;
    private int resolvedRight = 0;
    private boolean hasDependencies = false;
    private int widthHint = 0;
    private int heightHint = 0;
    /**
     * One reusable measure record shared by both measuring methods; each call overwrites its
     * inputs before measuring.
     */
    protected BasicMeasure.Measure measureCache = new BasicMeasure.Measure();
    /**
     * Cached by measureChild on first use; measureChildren looks up its own measurer on every call
     * instead.
     */
    BasicMeasure.Measurer measurer = null;

    /**
     * @return the resolved right dimension
     */
    public int getResolvedRight() {
        return resolvedRight;
    }

    /**
     * @return the left margin
     */
    public int getMarginLeft() {
        return marginLeft;
    }

    /**
     * Measure the child widget.
     *
     * @param child            the child widget
     * @param horizontalBehavior desired horizontal behavior of the widget
     * @param verticalBehavior desired vertical behavior of the widget
     */
    protected void measureChild(ConstraintWidget child,
                                DimensionBehaviour horizontalBehavior, int horizontalDimension,
                                DimensionBehaviour verticalBehavior, int verticalDimension
    ) {
        // On the first call this fetches the measurer from the parent, which the cast requires to
        // be a ConstraintWidgetContainer. It keeps the measurer in the field for later calls.
        while (measurer == null && getParent() != null) {
            measurer = ((ConstraintWidgetContainer) getParent()).getMeasurer();
        }
        measureCache.horizontalBehavior = horizontalBehavior;
        measureCache.verticalBehavior = verticalBehavior;
        measureCache.horizontalDimension = horizontalDimension;
        measureCache.verticalDimension = verticalDimension;
        measurer.measure(child, measureCache);
        child.setWidth(measureCache.measuredWidth);
        child.setHeight(measureCache.measuredHeight);
        child.setBaselineDistance(measureCache.measuredBaseline);
        child.setHasBaseline(measureCache.measuredHasBaseline);
    }

    /**
     * Measures each child once, passing its current size as the requested dimension. Returns false
     * and measures nothing when there is no parent or the parent has no measurer.
     */
    protected boolean measureChildren() {
        ConstraintWidget parent = this.mParent;
        BasicMeasure.Measurer measurer = null;
        if (parent != null) {
            measurer = ((ConstraintWidgetContainer) parent).getMeasurer();
        }
        if (measurer == null) {
            return false;
        }
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (child == null) {
                continue;
            }
            if (child instanceof Guideline) {
                continue;
            }
            DimensionBehaviour widthBehavior = child.getDimensionBehaviour(ConstraintWidget.HORIZONTAL);
            DimensionBehaviour heightBehavior = child.getDimensionBehaviour(ConstraintWidget.VERTICAL);
            // A child is skipped only when both axes are match constraint without a wrap default.
            // Example: a width that is match constraint with the spread default and a height of
            // wrap content is not skipped, and its width is measured as wrap content below.
            boolean skip = widthBehavior == DimensionBehaviour.MATCH_CONSTRAINT && child.mMatchConstraintDefaultWidth != ConstraintWidget.MATCH_CONSTRAINT_WRAP
                    && heightBehavior == DimensionBehaviour.MATCH_CONSTRAINT && child.mMatchConstraintDefaultHeight != ConstraintWidget.MATCH_CONSTRAINT_WRAP;
            if (skip) {
                continue;
            }
            if (widthBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                widthBehavior = DimensionBehaviour.WRAP_CONTENT;
            }
            if (heightBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                heightBehavior = DimensionBehaviour.WRAP_CONTENT;
            }
            measureCache.horizontalBehavior = widthBehavior;
            measureCache.verticalBehavior = heightBehavior;
            measureCache.horizontalDimension = child.getWidth();
            measureCache.verticalDimension = child.getHeight();
            measurer.measure(child, measureCache);
            child.setWidth(measureCache.measuredWidth);
            child.setHeight(measureCache.measuredHeight);
            // The baseline distance and whether a baseline exists are copied here, as in
            // measureChild.
            child.setBaselineDistance(measureCache.measuredBaseline);
            child.setHasBaseline(measureCache.measuredHasBaseline);
        }
        return true;
    }

    public boolean hasDependencies() {
        return this.hasDependencies;
    }

    protected void setHasDependencies(boolean bool) {
        hasDependencies = bool;
    }

    public abstract void layoutChildren(int left, int top, int right, int bottom);

    public void setSizeHint(final int widthHint, final int heightHint) {
        this.widthHint = widthHint;
        this.heightHint = heightHint;
    }

    /**
     * Sets all six margins but leaves resolvedLeft and resolvedRight as they were.
     */
    public void setMargins(int margin) {
        marginStart = margin;
        marginLeft = margin;
        marginRight = margin;
        marginTop = margin;
        marginEnd = margin;
        marginBottom = margin;
    }

    public void setMarginTop(final int margin) {
        this.marginTop = margin;
    }

    public void setMarginBottom(final int margin) {
        this.marginBottom = margin;
    }

    /**
     * Sets the start margin and resolvedLeft; the left and right margins are unchanged.
     */
    public void setHorizontalMargins(final int margin) {
        marginStart = margin;
        resolvedLeft = margin;
    }

    public void setRightMargin(final int margin) {
        marginRight = margin;
        resolvedRight = margin;
    }

    /**
     * Writes the same value to both resolved sides; for example, 12 gives resolvedLeft 12 and
     * resolvedRight 12.
     */
    public void setEndMargins(final int margin) {
        marginEnd = margin;
        resolvedLeft = margin;
        resolvedRight = margin;
    }

    public void setMarginLeft(int margin) {
        this.marginLeft = margin;
    }

    @Override
    public void updateConstraints(final ConstraintWidgetContainer container) {
        resolveChildren();
    }

    /**
     * Acts only when marginEnd or marginBottom is positive, and then takes the resolved sides from
     * those two, swapped for right-to-left. Example: marginEnd 8 and marginBottom 4 give left 8
     * and right 4, or left 4 and right 8 when isRTL is true.
     */
    public void resolveHorizontalBias(boolean isRTL) {
        if (marginEnd > 0 || marginBottom > 0) {
            if (isRTL) {
                resolvedLeft = marginBottom;
                resolvedRight = marginEnd;
            } else {
                resolvedLeft = marginEnd;
                resolvedRight = marginBottom;
            }
        }
    }

    /**
     * Marks each non-null child among the first childCount slots as being inside a virtual layout.
     */
    public void resolveChildren() {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (child == null) {
                continue;
            }
            child.setInVirtualLayout(true);
        }
    }

    /**
     * Returns true as soon as any child among the first childCount slots is in the set, and false
     * when there are no children.
     */
    public boolean containsAny(HashSet widgets) {
        for (int i = 0; i < childCount; i++) {
            if (widgets.contains(children[i])) {
                return true;
            }
        }
        return false;
    }

    public int getHeightHint() {
        return heightHint;
    }

    public int getWidthHint() {
        return widthHint;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getResolvedLeft() {
        return resolvedLeft;
    }
}
