package app.button;

import android.view.View;

/**
 * The handler variable of the instructions pager layout: taps on its left and right buttons.
 */
public interface ButtonHandler {
    void onLeftClick(View view);

    void onRightClick(View view);
}
