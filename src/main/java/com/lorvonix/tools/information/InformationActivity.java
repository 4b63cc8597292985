/*
 * Shows a dark-themed information screen with a toolbar, a ViewPager of pages and a TabLayout that
 * is kept in step with it. onCreate builds the TabsViewModel, inflates activity_information
 * through data binding and hands the view model to the binding. setupTabs then wires the pager and
 * the tabs; it reads both fields, so it must run after they are set. Page changes are reported to
 * the view model through selectPage.
 */
package com.lorvonix.tools.information;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabsBindingBase;
import app.feedback.AnimIds;
import app.feedback.ViewIds;

import com.google.android.material.tabs.TabLayout;

import theme2.DarkThemedActivity;

public class InformationActivity extends DarkThemedActivity {
    private TabsBindingBase binding;
    private viewmodel.TabsViewModel viewModel;

    private void setupTabs() {
        TabLayout tabLayout = binding.tabLayout;
        final ViewPager viewPager = (ViewPager) findViewById(ViewIds.pager);
        viewPager.setAdapter(new info.InformationPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(int position) {
                // Any exception from the tab layout's own page handling is swallowed, and the
                // finally block still reports the position, so the view model sees every page
                // change.
                try {
                    super.onPageSelected(position);
                } catch (Exception ignored) {
                } finally {
                    viewModel.selectPage(position);
                }
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager, whose page listener then updates the tab strip
                // and the view model, so both paths end in selectPage.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new viewmodel.TabsViewModel();
        this.binding = DataBindingUtil.setContentView(this, AnimIds.activity_information);
        this.binding.setViewModelInstance(this.viewModel);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupTabs();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up finishes the activity but still falls through to super, so the return value is
        // whatever the superclass reports.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
