/*
 * Feeds the object pager from a list of names parsed from an asset file, padded with a copy of the
 * last name in front and of the first name at the back. When a scroll settles on one of these
 * copies, the listener jumps without animation to the real page it duplicates, so paging wraps
 * around. pageIndexByName maps each name to its real position so a saved choice can be restored.
 * Every page is a new ObjectVideoFragment built for that position's name.
 */
package app.ads3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.widget.ObjectVideoFragment;

import com.lorvonix.flashlight.ObjectsetXMLParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public class ObjectPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds real positions 1 to n only, never the padding copies.
     */
    private HashMap pageIndexByName;
    private List pages;

    public ObjectPagerAdapter(FragmentManager pm, final ViewPager pager) {
        super(pm);

        loadObjects(pager.getContext());

        // This replaces any page change listener already set on the pager.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // After settling on a duplicate end page, jump without animation
                // to the real page it mirrors.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    final int pos = pager.getCurrentItem();

                    // With names A, B, C the pages are C, A, B, C, A (count 5): resting at 0 jumps
                    // to 3, and resting at 4 jumps to 1.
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

    private void loadObjects(Context context) {
        pages = readObjectNames(context);

        // The front copy is read before insertion shifts the list; the back copy reads index 1,
        // which after insertion holds the original first name. A single name X becomes X, X, X.
        pages.add(0, (String) pages.get(pages.size() - 1));
        pages.add((String) pages.get(1));

        pageIndexByName = new HashMap();
        // If a name appears twice, its later position wins.
        for (int i = 1; i < pages.size() - 1; ++i) {
            pageIndexByName.put(pages.get(i), i);
        }
    }

    private List readObjectNames(Context context) {
        InputStream is;

        try {
            is = context.getAssets().open("objects/objects.xml");
        } catch (IOException e) {
            e.printStackTrace();
            // An asset that cannot be opened yields null here.
            return null;
        }

        ObjectsetXMLParser parser = new ObjectsetXMLParser();
        List list = null;
        try {
            list = parser.parse(is);
        } catch (Exception e) {

        }
        // A parse exception is swallowed and leaves the result null.
        return list;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ObjectVideoFragment.newInstance(getObjectName(position));
    }

    public String getObjectName(int position) {
        return (String) pages.get(position);
    }

    public int indexOfName(String name) {
        Integer index = (Integer) pageIndexByName.get(name);
        // A name that is not in the map returns 1, the first real page.
        return index == null ? 1 : index.intValue();
    }
}
