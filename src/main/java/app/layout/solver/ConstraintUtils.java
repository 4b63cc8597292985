package app.layout.solver;

import core.LinearSystem;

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
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        ConstraintWidget.DimensionBehaviour widthBehavior = container.dimensionBehaviours[0];
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Only applies when the container width is not wrap_content, because the container's width
        // is used as the right edge. Width 400 with margins 10 and 20 gives left 10 and right 380.
        if (widthBehavior != wrapContent && widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            final int left = widget.left.margin;
            final int containerWidth = container.getWidth();
            final int right = containerWidth - widget.right.margin;

            widget.left.solverVariable = system.createObjectVariable(widget.left);
            widget.right.solverVariable = system.createObjectVariable(widget.right);
            system.addEquality(widget.left.solverVariable, left);
            system.addEquality(widget.right.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }

        ConstraintWidget.DimensionBehaviour heightBehavior = container.dimensionBehaviours[1];
        if (heightBehavior != wrapContent && widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            final int top = widget.top.margin;
            final int containerHeight = container.getHeight();
            final int bottom = containerHeight - widget.bottom.margin;

            widget.top.solverVariable = system.createObjectVariable(widget.top);
            widget.bottom.solverVariable = system.createObjectVariable(widget.bottom);
            system.addEquality(widget.top.solverVariable, top);
            system.addEquality(widget.bottom.solverVariable, bottom);

            // The baseline is pinned too when the widget has a baseline distance or its visibility
            // is 8. It is placed baselineDistance below top.
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                widget.baseline.solverVariable = system.createObjectVariable(widget.baseline);
                system.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }

            widget.verticalResolution = 2;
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
