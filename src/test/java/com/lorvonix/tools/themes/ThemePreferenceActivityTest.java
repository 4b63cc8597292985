/*
 * Robolectric tests of the theme picker, whose list at ViewIds.themeList holds three entries.
 * card() gives the list an exact size and lays it out so view holders exist, then returns the
 * tappable inner view; primaryColor() reads the resolved colorPrimary of an activity's theme. The
 * first test keeps an InformationActivity open and picks entry 1. It expects "ocean" under
 * pref_theme and a recreated screen with colour 0xFF0277BD. The second expects entry 2 to store
 * nothing on a non-pro build and a fragment tagged "midnight" to appear.
 */
package com.lorvonix.tools.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonix.tools.information.InformationActivity;
import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.feedback.ViewIds;
import app.info.AppInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThemePreferenceActivityTest {

    private static View card(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Without this layout pass no holder is bound, findViewHolderForAdapterPosition returns
        // null, and the next line throws a NullPointerException.
        list.layout(0, 0, 1080, 4000);
        // The tap target is the card's item layout, the first child of its root.
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    private static int primaryColor(android.app.Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the final ARGB value; an
        // unresolved attribute leaves data at 0.
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void choosingAThemeStoresItAndRestartsThemedScreensWithItsStyle() {
        ActivityController<InformationActivity> screen = Robolectric.buildActivity(InformationActivity.class).setup();
        InformationActivity before = screen.get();
        ThemePreferenceActivity picker = Robolectric.buildActivity(ThemePreferenceActivity.class).setup().get();
        RecyclerView list = picker.findViewById(ViewIds.themeList);
        assertEquals(3, list.getAdapter().getItemCount());

        card(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(picker);
        assertEquals("ocean", prefs.getString("pref_theme", null));
        InformationActivity after = screen.get();
        assertNotSame(before, after);
        // The hex literal is a negative int and primaryColor returns an int; both widen to long
        // the same way, so equal colours compare equal.
        assertEquals(0xFF0277BD, primaryColor(after));
    }

    @Test
    public void aProThemeStaysLockedOnThisBuild() {
        ThemePreferenceActivity picker = Robolectric.buildActivity(ThemePreferenceActivity.class).setup().get();
        assertFalse(new AppInfo(picker).isProVersion());
        RecyclerView list = picker.findViewById(ViewIds.themeList);

        card(list, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(picker).getString("pref_theme", null));
        assertNotNull(picker.getSupportFragmentManager().findFragmentByTag("midnight"));
    }
}
