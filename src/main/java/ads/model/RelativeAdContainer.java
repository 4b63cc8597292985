/*
 * A RelativeLayout with only a context constructor and no added behavior.
 */
package ads.model;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeAdContainer extends RelativeLayout {
    public RelativeAdContainer(Context context) {
        super(context);
    }
}
