/*
 * Tints the selection divider of a NumberPicker with a theme color. Each time the view is attached
 * to a window, reflection finds the private mSelectionDivider field declared on NumberPicker and
 * replaces it with a ColorDrawable built from the ColorIds.itemDividerColor attribute.
 */
package app.picker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import app.feedback.ColorIds;

/**
 * An extension for number picker to change the divider color
 */
public class ThemedNumberPicker extends NumberPicker {
    /**
     * Constructor which creates a number picker with context
     *
     * @param context the context
     */
    public ThemedNumberPicker(Context context) {
        super(context);
    }

    private int getThemeDividerColor() {
        TypedValue primaryColorValue = new TypedValue();

        // extracts divider color
        TypedArray ta = getContext().obtainStyledAttributes(primaryColorValue.data,
                new int[]{ColorIds.itemDividerColor});
        // Falls back to 0 when the attribute is not defined; recycle releases the TypedArray, so
        // it must not be read after that call.
        int color = ta.getColor(0, 0);
        ta.recycle();


        return color;
    }

    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        Field[] picker_fields = NumberPicker.class.getDeclaredFields();
        for (Field pf : picker_fields) {
            // Only the first field named mSelectionDivider is changed; if no such field exists,
            // the picker keeps its own divider.
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    // takes the color from the theme attribute
                    ColorDrawable colorDrawable = new ColorDrawable(getThemeDividerColor());
                    pf.set(numberPicker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Running after super means the divider is replaced again on every attach.
        setNumberPickerDividerColor(this);
    }
}
