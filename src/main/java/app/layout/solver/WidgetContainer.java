/*
 * Keeps children in a growable array and provides the helper operations over them: adding,
 * clearing, collecting them into a widget group, and finding a group id among them.
 */
package app.layout.solver;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Helper;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

/**
 * Base class for widgets that contain children.
 */
public abstract class WidgetContainer extends ConstraintWidget implements Helper {
    /**
     * Starts with room for four children. add doubles the array when it is full, so only the
     * first childCount slots hold children.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void removeAllIds() {
        // Iteration depends only on the count. The slots are also set to null, and the array keeps
        // its grown size.
        childCount = 0;
        Arrays.fill(children, null);
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer container) {
    }

    @Override
    public void add(ConstraintWidget widget) {
        // Null and the container itself are ignored, so every counted slot holds a widget;
        // duplicates are not checked.
        if (widget == this || widget == null) {
            return;
        }
        if (childCount + 1 > children.length) {
            children = Arrays.copyOf(children, children.length * 2);
        }
        children[childCount] = widget;
        childCount = childCount + 1;
    }

    public void collectChildren(ArrayList dependencyLists, final int orientation, WidgetGroup group) {
        // All children are added to the group in a first pass, and each child's dependents are
        // gathered in a second.
        for (int i = 0; i < childCount; i++) {
            group.add(children[i]);
        }
        for (int i = 0; i < childCount; i++) {
            Grouping.findDependents(children[i], orientation, dependencyLists, group);
        }
    }

    public int findGroupInDependents(int orientation) {
        // Returns the first group id other than -1 found in child order for the given orientation,
        // or -1 when no child has one or there are no children.
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (orientation == HORIZONTAL) {
                if (child.horizontalGroup != -1) {
                    return child.horizontalGroup;
                }
            }
            if (orientation == VERTICAL) {
                if (child.verticalGroup != -1) {
                    return child.verticalGroup;
                }
            }
        }
        return -1;
    }
}
