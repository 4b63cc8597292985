/*
 * Data binding for one theme card, driven by three variables. Setters and observed changes OR in
 * dirty bits and request a rebind. executeBindings takes the bits and updates only the view groups
 * whose inputs changed. The settings and the item are observed in local slots 0 and 1; the adapter
 * is not, so only those two can reach onFieldChange.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.BindingIds;
import app.themes.ThemeItemModel;
import app.themes.ThemeListAdapter;
import app.themes.ThemeSettings;

import com.lorvonix.tools.themes.settings.preference.view.ThemeView;

import util.StringUtils;

/**
 * Binds one theme card (preference_theme_card): the preview gets the item's colours, the radio
 * button marks the chosen theme, the lock icon marks a locked theme, and a tap goes to the
 * adapter. Dirty bits: 0x1 settings, 0x2 item, 0x4 adapter, 0x8 full invalidation.
 */
public class ThemeCardBinding extends ThemeItemBindingBase {

    private final View root;
    private final TextView titleView;
    /**
     * invalidateAll in the constructor narrows this to 0x8, so the first pass redoes every
     * section; 0 means nothing is pending.
     */
    private long dirtyFlags = -1;

    public ThemeCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 tagged views: slot 0 is the root, slots 1 to 4 go to the base
        // class, and slot 5 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ThemeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots, matching local ids 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (RelativeLayout) bindings[1],
                (RadioButton) bindings[3], (ThemeView) bindings[2]);
        this.root = (View) bindings[0];
        this.root.setTag(null);
        this.itemLayout.setTag(null);
        this.themePreview.setTag(null);
        this.selectButton.setTag(null);
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. 0x8 alone matches every mask in executeBindings, since
            // 0xa, 0xb and 0xc all contain it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.themeSettings == variableId) {
            setThemeSettings((ThemeSettings) variable);
        } else if (BindingIds.themeItem == variableId) {
            setThemeItem((ThemeItemModel) variable);
        } else if (BindingIds.adapter == variableId) {
            setAdapter((ThemeListAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setThemeSettings(ThemeSettings themeSettings) {
        // Moves the observer from the previous settings object to this one, so changes to the old
        // object no longer rebind this card.
        updateRegistration(0, themeSettings);
        this.themeSettings = themeSettings;
        markDirty(0x1L, BindingIds.themeSettings);
    }

    public void setThemeItem(ThemeItemModel item) {
        updateRegistration(1, item);
        this.item = item;
        markDirty(0x2L, BindingIds.themeItem);
    }

    public void setAdapter(ThemeListAdapter adapter) {
        // No registration: the adapter is not observed, so only a new adapter redoes the click
        // listener.
        this.adapter = adapter;
        markDirty(0x4L, BindingIds.adapter);
    }

    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the chosen key and the item's values change what the card shows.
        if ((localFieldId == 0 && (fieldId == BindingIds.all || fieldId == BindingIds.themeKey))
                || localFieldId == 1) {
            synchronized (this) {
                // Example: a themeKey change on the settings sets 0x1, which only the radio button
                // section (mask 0xb) reads.
                dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ThemeItemModel item = this.item;
        final ThemeSettings settings = this.themeSettings;
        final ThemeListAdapter adapter = this.adapter;

        // Mask 0xa covers an item change or a full invalidation. With no item, the preview keeps
        // its previous colours and title.
        if ((dirtyFlags & 0xaL) != 0 && item != null) {
            themePreview.setColorPrimary(item.getPrimaryColor());
            themePreview.setColorPrimaryDark(item.getPrimaryDarkColor());
            themePreview.setColorAccent(item.getAccentColor());
            themePreview.setTextColorPrimaryOverPrimary(item.getTextOnPrimary());
            themePreview.setTextColorPrimaryOverPrimaryDark(item.getTextOnPrimaryDark());
            themePreview.setTextColorPrimaryOverAccent(item.getTextOnAccent());
            // ThemeListAdapter.onItemClick reads the item from the tag of the layout's first child.
            themePreview.setTag(item);
            titleView.setText(item.getThemeTitle());
            // Visibility follows isSwapColors; GONE also frees the icon's space.
            iconView.setVisibility(item.isSwapColors() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb covers settings, item or full invalidation. The button is checked only when
            // both are set and the key equals the theme name; null settings uncheck it.
            selectButton.setChecked(settings != null && item != null
                    && StringUtils.areEqual(settings.getThemeKey(), item.getThemeName()));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc covers an adapter change or a full invalidation; a null adapter removes the
            // listener.
            itemLayout.setOnClickListener(adapter == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter.onItemClick(view);
                }
            });
        }
    }
}
