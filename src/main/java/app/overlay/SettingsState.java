/*
 * Observable state for data binding holding a title, caption and subtitle plus enabled and
 * selected flags. Each setter stores the new value and fires notifyPropertyChanged with the
 * matching BindingIds entry, but only when it differs from the stored one. Listeners therefore see
 * one event per real change and none for repeated equal writes.
 */
package app.overlay;

import androidx.databinding.BaseObservable;
import app.feedback.BindingIds;
import util.StringUtils;

public class SettingsState extends BaseObservable {
    private String title;
    private String caption;
    private String subtitle;
    /**
     * Both flags start false, so an initial setEnabled(false) or setSelected(false) sends no
     * notification.
     */
    private boolean enabled;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Title changes notify under BindingIds.title, the id the bindings listen on.
     */
    public void setTitle(String title) {
        if (!StringUtils.areEqual(this.title, title)) {
            this.title = title;
            notifyPropertyChanged(BindingIds.title);
        }
    }

    public void setCaption(String caption) {
        // Caption changes notify under BindingIds.caption, and an equal value is ignored.
        if (!StringUtils.areEqual(this.caption, caption)) {
            this.caption = caption;
            notifyPropertyChanged(BindingIds.caption);
        }
    }

    public void setEnabled(boolean enabled) {
        // Plain inequality suffices for booleans, while the string setters rely on
        // StringUtils.areEqual instead.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(BindingIds.enabled);
        }
    }

    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyPropertyChanged(BindingIds.selected);
        }
    }

    public void setSubtitle(String subtitle) {
        // Subtitle changes notify under BindingIds.subtitle only, so other bound fields are not
        // refreshed.
        if (!StringUtils.areEqual(this.subtitle, subtitle)) {
            this.subtitle = subtitle;
            notifyPropertyChanged(BindingIds.subtitle);
        }
    }
}
