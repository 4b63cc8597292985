/*
 * Robolectric tests of InformationActivity, which find the tab strip as child 1 of ViewIds.appBar
 * and the pager by ViewIds.pager. The first test pages to item 1 and clicks the first row showing
 * the Apache licence name. It then builds LicenseTextActivity from the intent that click started,
 * to read the text it shows. The second test checks that paging to 1 and back to 0 keeps two tabs.
 */
package com.lorvonix.tools.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvonix.tools.information.legal.LicenseTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.feedback.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InformationActivityTest {

    @Test
    public void legalTabOpensTheLicenceTextOfATappedRow() {
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // If another view sits at child index 1, this cast or the getTabCount call fails.
        TabLayout tabs = (TabLayout) ((android.view.ViewGroup) activity.findViewById(ViewIds.appBar)).getChildAt(1);
        assertEquals(2, tabs.getTabCount());

        ViewPager pager = activity.findViewById(ViewIds.pager);
        pager.setCurrentItem(1);
        // Drains the main looper so the views of page 1 exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> rows = new ArrayList<>();
        pager.findViewsWithText(rows, "Apache License, Version 2.0", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches contained text case-insensitively; get(0) throws if nothing
        // matched.
        rows.get(0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicenseTextActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent, so the new screen receives exactly the extras the row's
        // click supplied.
        LicenseTextActivity licence = Robolectric.buildActivity(LicenseTextActivity.class, started).setup().get();
        String text = ((TextView) licence.findViewById(ViewIds.licenseText)).getText().toString();
        assertTrue(text, text.startsWith("Apache License, Version 2.0"));
        assertTrue(text, text.contains("Appendix: How to apply the Apache License"));
    }

    @Test
    public void pagingBothWaysKeepsTheTwoTabs() {
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        TabLayout tabs = (TabLayout) ((android.view.ViewGroup) activity.findViewById(ViewIds.appBar)).getChildAt(1);
        ViewPager pager = activity.findViewById(ViewIds.pager);
        for (int page : new int[]{1, 0}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, tabs.getTabCount());
        }
    }
}
