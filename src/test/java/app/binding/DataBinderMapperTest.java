/*
 * Robolectric tests that inflate layouts through DataBindingUtil, check which generated binding
 * class each layout id maps to, then bind view models and handlers to see what the views show and
 * where taps go. Most tests use the shared inflate helper and call executePendingBindings before
 * reading views, since bound values reach the views only then. The bottom bar test inflates into a
 * CoordinatorLayout instead. The pager test drives a local observable view model through
 * notifyPropertyChanged.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvonix.tools.ui.BottomSheetBehaviorExtra;
import com.lorvonix.tools.viewpager.indicator.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.button.ButtonHandler;
import app.button.ButtonViewModel;
import app.feedback.AnimIds;
import app.feedback.BindingIds;
import app.themes.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperTest {

    /**
     * Wraps the application in an AppCompat light theme, because AppCompat widgets in these
     * layouts need AppCompat theme attributes. Inflates with no parent and no attach, so the
     * result is just the binding for the layout.
     */
    private static ViewDataBinding inflate(int layout) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    @Test
    public void eachMappedLayoutInflatesIntoItsBindingClass() {
        // Each row holds an int layout id, which the loop casts back to Integer, and then the
        // binding class that id is expected to produce.
        Object[][] mapped = {
                {AnimIds.activity_draw_overlays_permission, PermissionBindingImpl.class},
                {AnimIds.activity_google_api_client_problem, ScrollContentBindingImpl.class},
                {AnimIds.activity_information, TabsBindingImpl.class},
                {AnimIds.activity_instruction, PageIndicatorBinding.class},
                {AnimIds.activity_storage_permission, PermissionDetailBinding.class},
                {AnimIds.activity_theme_preference, TextColorBinding.class},
                {AnimIds.activity_theme_preference_appearance_tab, ThemePreferenceAppearanceTabBinding.class},
                {AnimIds.bottombar, ClickableImageBinding.class},
                {AnimIds.fragment_information_about, ArticleBinding.class},
                {AnimIds.fragment_information_legal, ItemBinding.class},
                {AnimIds.preference_theme_card, ThemeCardBinding.class},
        };
        for (Object[] entry : mapped) {
            // Compares exact classes, so a subclass of the expected binding would fail.
            assertEquals(entry[1], inflate((Integer) entry[0]).getClass());
        }
    }

    /**
     * Recursively counts Buttons whose text is not empty. A view that is neither a Button nor a
     * ViewGroup fails the loop condition at once and counts 0. For example, a group holding
     * Buttons "OK" and "" counts 1.
     */
    private static int buttonsWithAWord(View view) {
        if (view instanceof Button) {
            return ((Button) view).getText().length() > 0 ? 1 : 0;
        }
        int count = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += buttonsWithAWord(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void buttonsWithoutABoundTextShowAWord() {
        // The storage screen's right button shows its view model's caption; the others their own word.
        int[][] layouts = {{AnimIds.fragment_information_about, 3}, {AnimIds.activity_draw_overlays_permission, 2},
                {AnimIds.activity_storage_permission, 1}, {AnimIds.activity_google_api_client_problem, 2}};
        // Each row is a layout id and its expected count. No view model is set, so text bound from
        // one stays empty and is not counted.
        for (int[] layout : layouts) {
            ViewDataBinding binding = inflate(layout[0]);
            binding.executePendingBindings();
            assertEquals(layout[1], buttonsWithAWord(binding.getRoot()));
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void theLandscapeThemePickerHasItsOwnBinding() {
        // The land qualifier selects the landscape resource variant of this layout, which maps to
        // a different binding class.
        assertEquals(SimpleColorItemBinding.class, inflate(AnimIds.activity_theme_preference).getClass());
    }

    @Test
    public void boundLayoutsShowTheirValues() {
        ScrollContentBindingImpl problem = (ScrollContentBindingImpl) inflate(AnimIds.activity_google_api_client_problem);
        problem.executePendingBindings();
        // The title is taken to be the first child of the root group.
        TextView title = (TextView) ((android.view.ViewGroup) problem.getRoot()).getChildAt(0);
        assertEquals("Google Play services problem", title.getText().toString());

        ThemePreferenceAppearanceTabBinding appearance =
                (ThemePreferenceAppearanceTabBinding) inflate(AnimIds.activity_theme_preference_appearance_tab);
        ThemeSettings settings = new ThemeSettings(RuntimeEnvironment.getApplication());
        settings.setThemeKey("ocean");
        // Position 2 is expected to check radioOption3, so positions count from zero.
        settings.setSelectedPosition(2);
        appearance.setViewModel(settings);
        appearance.executePendingBindings();
        // Expects this ARGB value as the first color of colorView1 for the "ocean" key.
        assertEquals(0xFF0277BD, appearance.colorView1.getColors()[0]);
        assertEquals(true, appearance.radioOption3.isChecked());
    }

    @Test
    public void theBottomBarReportsTapsToItsHandler() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        // Attaching to a CoordinatorLayout gives the container CoordinatorLayout.LayoutParams,
        // which the cast on the next line relies on to install a bottom sheet behavior.
        ClickableImageBinding bar = DataBindingUtil.inflate(LayoutInflater.from(context), AnimIds.bottombar,
                new CoordinatorLayout(context), true);
        ((CoordinatorLayout.LayoutParams) bar.container.getLayoutParams()).setBehavior(new BottomSheetBehaviorExtra<>());
        List<View> taps = new ArrayList<>();
        // An anonymous BaseComponent that records every view it is handed.
        bar.setHandler(new common.BaseComponent() {
            @Override
            public void onClick(View view) {
                taps.add(view);
            }
        });
        bar.executePendingBindings();
        bar.container.performClick();
        // Exactly one tap is expected, and it reports the container itself.
        assertEquals(List.of(bar.container), taps);
    }

    /** The instructions pager's view model: the left button shows past the first page. */
    private static class Pages extends BaseObservable implements ButtonViewModel {
        /**
         * The adapter reports 5 pages while count starts at 4, so the indicator's asserted count
         * of 4 shows it reads getPageCount rather than the adapter.
         */
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        /**
         * Page 1 is past the first page, so getLeftVisibility is true at the start.
         */
        int page = 1;
        int count = 4;

        public PagerAdapter getAdapter() { return adapter; }
        public int getCurrentPage() { return page; }
        public boolean getLeftVisibility() { return page > 0; }
        public int getPageCount() { return count; }
    }

    @Test
    public void theInstructionsPagerFollowsItsViewModelAndHandler() {
        PageIndicatorBinding binding = (PageIndicatorBinding) inflate(AnimIds.activity_instruction);
        Pages pages = new Pages();
        List<String> taps = new ArrayList<>();
        binding.setViewModel(pages);
        binding.setHandler(new ButtonHandler() {
            public void onLeftClick(View view) { taps.add("left"); }
            public void onRightClick(View view) { taps.add("right"); }
        });
        binding.executePendingBindings();
        // Expects the container's children in order: left button at 0, indicator at 1, right
        // button at 2.
        Button left = (Button) binding.container.getChildAt(0);
        ViewPagerIndicator indicator = (ViewPagerIndicator) binding.container.getChildAt(1);
        assertSame(pages.adapter, binding.pager.getAdapter());
        assertEquals(4, indicator.getPageCount());
        assertEquals(1, indicator.getCurrentPage());
        assertEquals(View.VISIBLE, left.getVisibility());

        left.performClick();
        binding.container.getChildAt(2).performClick();
        assertEquals(List.of("left", "right"), taps);

        // The field changes directly, so notifyPropertyChanged is what makes the binding read it
        // again. Page 3 is valid for the pager because its adapter has 5 pages.
        pages.page = 3;
        pages.notifyPropertyChanged(BindingIds.currentPage);
        binding.executePendingBindings();
        assertEquals(3, indicator.getCurrentPage());
        assertEquals(3, binding.pager.getCurrentItem());

        // A new page count after layout asks for a new layout, since the indicator's size follows it.
        indicator.measure(0, 0);
        // Measuring and laying out first clears the pending layout request, so the later
        // isLayoutRequested check can only pass because of the count change.
        indicator.layout(0, 0, indicator.getMeasuredWidth(), indicator.getMeasuredHeight());
        pages.count = 5;
        pages.notifyPropertyChanged(BindingIds.pageCount);
        binding.executePendingBindings();
        assertEquals(5, indicator.getPageCount());
        assertTrue(indicator.isLayoutRequested());
    }
}
