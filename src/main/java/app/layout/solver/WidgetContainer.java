package app.layout.solver;

import java.util.ArrayList;
import java.util.Arrays;

import analysis.ChildCollector;
import analysis.ChildVisitor;

/**
 * Base class for widgets that contain children.
 */
public abstract class WidgetContainer extends ConstraintWidget implements Container {
    /**
     * Starts with room for four children. addChild doubles the array when it is full, so only the
     * first childCount slots hold children.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void removeAllChildren() {
        childCount = 0;
        Arrays.fill(children, null);
    }

    @Override
    public void prepare(ConstraintWidgetContainer container) {
    }

    @Override
    public void addChild(ConstraintWidget widget) {
        // Null and the container itself are ignored, so a container never lists itself. Adding a
        // fifth child grows the array from 4 to 8 slots.
        if (widget == this || widget == null) {
            return;
        }
        if (childCount + 1 > children.length) {
            children = Arrays.copyOf(children, children.length * 2);
        }
        children[childCount] = widget;
        childCount = childCount + 1;
    }

    /**
     * Every direct child is visited first, and only then is each child collected, so no deeper
     * collection runs before all direct children are visited.
     */
    public void collectChildren(ArrayList xClasses, final int mask, ChildVisitor visitor) {
        for (int i = 0; i < childCount; i++) {
            visitor.visit(children[i]);
        }
        for (int i = 0; i < childCount; i++) {
            ChildCollector.collect(children[i], mask, xClasses, visitor);
        }
    }

    /**
     * Returns the position of the first child that has one for orientation 0 (horizontal) or 1
     * (vertical). Returns -1 when no child has one or there are no children.
     */
    public int getAnchorPosition(int orientation) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (orientation == 0) {
                if (child.horizontalPosition != -1) {
                    return child.horizontalPosition;
                }
            }
            if (orientation == 1) {
                if (child.verticalPosition != -1) {
                    return child.verticalPosition;
                }
            }
        }
        return -1;
    }
}
