/*
 * Observable string holder for data binding that notifies listeners under BindingIds.text only
 * when the stored value actually changes.
 */
package app.overlay;

import androidx.databinding.BaseObservable;
import app.feedback.BindingIds;
import util.StringUtils;

public class ObservableText extends BaseObservable {

    private String value;

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        // StringUtils.areEqual decides, so setting an equal text again fires no notification.
        if (!StringUtils.areEqual(this.value, value)) {
            this.value = value;
            notifyPropertyChanged(BindingIds.text);
        }
    }
}
