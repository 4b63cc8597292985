/*
 * Keeps children in a list and, when a widget is added, moves it here from its old list parent.
 * Resetting the container or its solver variables carries through to the list.
 */
package app.layout.solver;

import java.util.ArrayList;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public abstract class ListWidgetContainer extends ConstraintWidget {
    public ArrayList widgets = new ArrayList();

    /**
     * The widget is appended before it leaves its old parent, which the cast requires to be a
     * ListWidgetContainer. Removal resets the widget, so setParent comes last.
     */
    public void addWidget(ConstraintWidget widget) {
        widgets.add(widget);
        if (widget.getParent() != null) {
            ListWidgetContainer container = (ListWidgetContainer) widget.getParent();
            container.removeWidget(widget);
        }
        widget.setParent(this);
    }

    public ArrayList getWidgets() {
        return widgets;
    }

    @Override
    public void reset() {
        widgets.clear();
        super.reset();
    }

    public void removeWidget(ConstraintWidget widget) {
        widgets.remove(widget);
        widget.reset();
    }

    public void clearWidgets() {
        widgets.clear();
    }

    public abstract void layoutWidgets();

    @Override
    public void resetSolverVariables(Cache root) {
        super.resetSolverVariables(root);

        int count = widgets.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = (ConstraintWidget) widgets.get(i);
            widget.resetSolverVariables(root);
        }

    }
}
