/*
 * Abstract View base that only forwards a Context to View's constructor.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public abstract class PlaceholderView extends View {
    protected PlaceholderView(Context context) {
        super(context);
    }
}
