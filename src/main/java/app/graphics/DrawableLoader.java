/*
 * Wraps AppCompatResources.getDrawable, which also inflates vector drawables on older API levels,
 * and turns a zero resource id into null instead of a lookup.
 */
package app.graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables, vector ones included, on every API level.
 */
public abstract class DrawableLoader {
    /**
     * Returns null for the id 0 that getIdentifier gives for an unknown name.
     */
    public static Drawable load(Context context, int id) {
        return id == 0 ? null : AppCompatResources.getDrawable(context, id);
    }
}
