/*
 * Abstract binding base for one theme list row. It holds the row's icon, layout, radio button and
 * theme preview views, plus three variables a subclass binds: the row model, the adapter and the
 * theme settings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvonix.tools.themes.settings.preference.view.ThemeView;

import app.themes.ThemeItemModel;
import app.themes.ThemeListAdapter;
import app.themes.ThemeSettings;

public abstract class ThemeItemBindingBase extends ViewDataBinding {

    public final ImageView iconView;
    public final RelativeLayout itemLayout;
    public final RadioButton selectButton;
    public final ThemeView themePreview;
    protected ThemeItemModel item;
    protected ThemeListAdapter adapter;
    protected ThemeSettings themeSettings;

    /**
     * The views arrive already cast by a subclass. The three variables are not set here and stay
     * null until assigned.
     */
    protected ThemeItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   ImageView iconView,
                                   RelativeLayout itemLayout,
                                   RadioButton selectButton,
                                   ThemeView themePreview) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.selectButton = selectButton;
        this.themePreview = themePreview;
    }
}
