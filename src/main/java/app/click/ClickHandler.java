package app.click;

import android.view.View;

/**
 * The click handler variable of the article layout: its buttons and content area report clicks to
 * it.
 */
public interface ClickHandler extends View.OnClickListener {
}
