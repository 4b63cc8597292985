/*
 * Abstract binding base that holds final references to two buttons, a layout, a scroll view and
 * sixteen text views of one layout, plus the LicensesFragment item a subclass binds. A subclass
 * maps the layout's views into an array and passes them to this constructor in parameter order. It
 * also implements setItem, and ItemBinding's version stores the item and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.about.LicensesFragment;

public abstract class ArticleBindingBase extends ViewDataBinding {

    /**
     * Public and final so callers can reach the views directly. Each is assigned once in the
     * constructor and only read afterwards.
     */
    public final Button primaryButton;
    public final Button secondaryButton;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView infoText;
    public final TextView summaryText;
    public final TextView noteText;
    public final TextView extraText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView captionText;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView footnoteText;
    public final TextView linkText;
    public final TextView supportText;
    public final TextView helperText;

    /**
     * The bound variable, written by setItem implementations and read during executeBindings.
     */
    protected LicensesFragment item;

    protected ArticleBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 Button primaryButton,
                                 Button secondaryButton,
                                 LinearLayout contentLayout,
                                 NestedScrollView scrollView,
                                 TextView descriptionText,
                                 TextView detailText,
                                 TextView infoText,
                                 TextView summaryText,
                                 TextView noteText,
                                 TextView extraText,
                                 TextView labelText,
                                 TextView hintText,
                                 TextView captionText,
                                 TextView valueText,
                                 TextView footerText,
                                 TextView headerText,
                                 TextView footnoteText,
                                 TextView linkText,
                                 TextView supportText,
                                 TextView helperText) {
        // localFieldCount sizes the framework's table of observed fields; ItemBinding passes 0
        // because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.infoText = infoText;
        this.summaryText = summaryText;
        this.noteText = noteText;
        this.extraText = extraText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.footnoteText = footnoteText;
        this.linkText = linkText;
        this.supportText = supportText;
        this.helperText = helperText;
    }

    /**
     * ItemBinding's implementation stores vm in item, marks it dirty, raises a property change and
     * requests a rebind.
     */
    public abstract void setItem(LicensesFragment vm);
}
