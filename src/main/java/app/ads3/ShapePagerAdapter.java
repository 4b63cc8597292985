/*
 * Supplies shape preview pages from a name list parsed from an asset file, padded at both ends
 * with copies so paging wraps around the same way the object pager does. Each page is a
 * ShapePreviewFragment created with the current colour and recorded by position. setColor can then
 * recolour the pages that exist, and destroyItem drops pages from that record when the pager
 * discards them.
 */
package app.ads3;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.widget.ShapePreviewFragment;

import com.lorvonix.flashlight.ShapesetXMLParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShapePagerAdapter extends FragmentStatePagerAdapter {
    private HashMap pageIndexByName;
    private List pages;
    /**
     * Colour given to newly created pages; setColor keeps it and the live pages in step.
     */
    private int color;

    /**
     * Position-to-fragment entries for pages created by getItem and not yet destroyed.
     */
    private HashMap fragmentsByPosition;

    public ShapePagerAdapter(FragmentManager pm, final ViewPager pager, int color) {
        super(pm);

        this.color = color;
        fragmentsByPosition = new HashMap();

        loadShapes(pager.getContext());

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    final int pos = pager.getCurrentItem();

                    // With shapes A, B, C, D the count is 6: resting at 0 jumps to 4, and resting
                    // at 5 jumps to 1.
                    if (pos == 0) {
                        pager.setCurrentItem(getCount() - 2, false);
                    } else if (pos > getCount() - 2) {
                        pager.setCurrentItem(1, false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    private void loadShapes(Context context) {
        pages = readShapeNames(context);

        // The front copy is taken before insertion; the back copy reads index 1, which is then the
        // original first name. For example, A, B becomes B, A, B, A.
        pages.add(0, (String) pages.get(pages.size() - 1));
        pages.add((String) pages.get(1));

        pageIndexByName = new HashMap();
        for (int i = 1; i < pages.size() - 1; ++i) {
            pageIndexByName.put(pages.get(i), i);
        }
    }

    private List readShapeNames(Context context) {
        InputStream is;

        try {
            is = context.getAssets().open("shapes/shapes.xml");
        } catch (IOException e) {
            e.printStackTrace();
            // An asset that cannot be opened yields null here.
            return null;
        }

        ShapesetXMLParser parser = new ShapesetXMLParser();
        List list = null;
        try {
            list = parser.parse(is);
        } catch (Exception e) {

        }

        // A parse exception is swallowed and leaves the result null.
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // The int is boxed to an Integer, matching the keys getItem stores.
        fragmentsByPosition.remove(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        ShapePreviewFragment frag = ShapePreviewFragment.newInstance(getShapeName(position), color);
        fragmentsByPosition.put(position, frag);

        return frag;
    }

    public void setColor(int color) {
        // An unchanged colour returns early and skips touching the fragments.
        if (this.color != color) {
            this.color = color;

            Iterator it = fragmentsByPosition.values().iterator();
            while (it.hasNext()) {
                ShapePreviewFragment fragment = (ShapePreviewFragment) it.next();
                fragment.setColor(color);
            }
        }
    }

    public String getShapeName(int position) {
        return (String) pages.get(position);
    }

    public int indexOfName(String name) {
        Integer index = (Integer) pageIndexByName.get(name);
        // A name that is not in the map returns 1, the first real page.
        return index == null ? 1 : index.intValue();
    }
}
