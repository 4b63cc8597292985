package info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.about.LicensesFragment;

/**
 * Pages of the information screen, in the order of its tabs: about, then legal.
 */
public class InformationPagerAdapter extends FragmentPagerAdapter {

    public InformationPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AboutFragment() : new LicensesFragment();
    }
}
