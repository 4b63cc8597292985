package app.layout.solver;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * Utilities methods
 */
public abstract class ConstraintUtils {
    static boolean[] resolveFlags = new boolean[3];

    /**
     * Resolve match_parent over wrap_content
     * @param container the enclosing layout
     * @param system the linear system
     * @param widget the widget to resolve
     */
    static void resolveMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Both axes start at -1 so an axis not fixed here reads as unresolved. 2 marks an axis
        // pinned by this method.
        widget.mHorizontalResolution = ConstraintWidget.UNKNOWN;
        widget.mVerticalResolution = ConstraintWidget.UNKNOWN;

        ConstraintWidget.DimensionBehaviour widthBehavior = container.mListDimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Only applies when the container width is not wrap_content, because the container's width
        // is used as the right edge. Width 400 with margins 10 and 20 gives left 10 and right 380.
        if (widthBehavior != wrapContent && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            final int left = widget.mLeft.mMargin;
            final int containerWidth = container.getWidth();
            final int right = containerWidth - widget.mRight.mMargin;

            // createObjectVariable stores each anchor's variable in the anchor, where
            // getSolverVariable reads it.
            system.createObjectVariable(widget.mLeft);
            system.createObjectVariable(widget.mRight);
            system.addEquality(widget.mLeft.getSolverVariable(), left);
            system.addEquality(widget.mRight.getSolverVariable(), right);
            widget.mHorizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }

        ConstraintWidget.DimensionBehaviour heightBehavior = container.mListDimensionBehaviors[1];
        if (heightBehavior != wrapContent && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            final int top = widget.mTop.mMargin;
            final int containerHeight = container.getHeight();
            final int bottom = containerHeight - widget.mBottom.mMargin;

            system.createObjectVariable(widget.mTop);
            system.createObjectVariable(widget.mBottom);
            system.addEquality(widget.mTop.getSolverVariable(), top);
            system.addEquality(widget.mBottom.getSolverVariable(), bottom);

            // The baseline is pinned too when the widget has a baseline distance or its visibility
            // is 8. It is placed baselineDistance below top.
            if (widget.getBaselineDistance() > 0 || widget.getVisibility() == ConstraintWidget.GONE) {
                system.createObjectVariable(widget.mBaseline);
                system.addEquality(widget.mBaseline.getSolverVariable(), top + widget.getBaselineDistance());
            }

            widget.mVerticalResolution = 2;
            widget.setVerticalDimension(top, bottom);
        }
    }

    /**
     * Check the absence or presence of a given flag
     * @param flags the flags
     * @param flag the flag to check
     * @return true if it is present
     */
    public static final boolean hasFlag(int flags, int flag) {
        // Every bit of flag must be present. A multi-bit flag that only partly matches gives
        // false, and flag 0 always gives true.
        return (flags & flag) == flag;
    }
}
