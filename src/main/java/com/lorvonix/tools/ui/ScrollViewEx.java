/*
 * ScrollView that passes each scroll position change to a single registered listener, along with
 * itself and the old and new offsets; with no listener set, nothing is called.
 */
package com.lorvonix.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewEx extends ScrollView {

    public interface OnScrollListener {
        void onScrolled(ScrollViewEx sve, int x, int y, int oldX, int oldY);
    }

    private OnScrollListener scrollViewListener = null;

    public ScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrolled(this, x, y, oldX, oldY);
        }
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setScrollViewListener(OnScrollListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
