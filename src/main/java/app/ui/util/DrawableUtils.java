package app.ui.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.graphics.DrawableLoader;

/**
 * Sets a text view's end drawable from a resource name such as "@drawable/ic_menu".
 */
public abstract class DrawableUtils {
    public static void setDrawableByName(TextView view, String drawableName) {
        Drawable drawable = null;
        if (drawableName != null) {
            String name = drawableName.substring(drawableName.lastIndexOf('/') + 1);
            int id = view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
            drawable = DrawableLoader.load(view.getContext(), id);
        }
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], drawable, d[3]);
    }
}
