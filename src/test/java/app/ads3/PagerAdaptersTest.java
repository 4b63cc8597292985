/*
 * Checks that both pager adapters list their shipped items with wrap-around copies at the ends. It
 * also checks that they map names back to pager positions.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PagerAdaptersTest {

    @Test
    public void objectPagesAreTheShippedObjectsWithBothEndsRepeated() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ObjectPagerAdapter adapter = new ObjectPagerAdapter(activity.getSupportFragmentManager(), new ViewPager(activity));

        List<String> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) pages.add(adapter.getObjectName(i));
        // The real pages are moon, sun, lantern and crystal at positions 1 to 4. Position 0
        // repeats the last and position 5 the first, giving a count of 4 + 2 = 6.
        assertEquals(Arrays.asList("crystal.png", "moon.png", "sun.png", "lantern.png", "crystal.png", "moon.png"), pages);
        assertEquals(2, adapter.indexOfName("sun.png"));
        // A name that is not shipped falls back to 1, the first real page.
        assertEquals(1, adapter.indexOfName("gone.png"));
    }

    @Test
    public void shapePagesAreTheShippedShapesWithBothEndsRepeated() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ShapePagerAdapter adapter = new ShapePagerAdapter(activity.getSupportFragmentManager(), new ViewPager(activity), 0xffffffff);

        List<String> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) pages.add(adapter.getShapeName(i));
        // Five real shapes at 1 to 5 plus the two copies give 7 pages, so star, the third real
        // shape, sits at 3.
        assertEquals(Arrays.asList("woman", "circle", "square", "star", "heart", "woman", "circle"), pages);
        assertEquals(3, adapter.indexOfName("star"));
    }
}
