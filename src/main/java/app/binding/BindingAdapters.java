/*
 * Static helpers for data-bound views: building icon tabs, swapping text, icons and visibility
 * with fade animations, driving bottom sheet properties, and setting a right-hand drawable by
 * resource name. The animated setters keep the last requested value in a view tag. A repeated
 * value does nothing, the first call applies without animation, and only a real change plays a
 * fade-out followed by the new value. The class is abstract and has only static members, so it is
 * never instantiated.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.lorvonix.tools.ui.BottomSheetBehaviorExtra;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import app.animation.AnimationListenerAdapter;
import app.feedback.AnimIds;
import app.feedback.AttrIds;
import app.feedback.ViewIds;
import app.graphics.DrawableLoader;
import app.ui.util.DrawableUtils;
import util.StringUtils;

public abstract class BindingAdapters {

    /**
     * Builds a two-state drawable: the selected icon for state_selected, and the default icon for
     * the empty state set, which matches any state. StateListDrawable picks the first matching
     * entry, so adding the empty set first would hide the selected icon.
     */
    private static StateListDrawable createSelectorDrawable(Context context,
                                                            int iconResIdSelected,
                                                            int iconResIdDefault) {
        StateListDrawable drawable = new StateListDrawable();
        VectorDrawableCompat imageSelected = VectorDrawableCompat.create(context.getResources(), iconResIdSelected, null);
        VectorDrawableCompat imageDefault = VectorDrawableCompat.create(context.getResources(), iconResIdDefault, null);
        drawable.addState(new int[]{android.R.attr.state_selected}, imageSelected);
        drawable.addState(new int[]{}, imageDefault);
        return drawable;
    }

    private static void addTab(TabLayout tabLayout,
                              int tabTitle,
                              int tabIconResIdSelected,
                              int tabIconResIdDefault) {
        // Inflates without a parent; the tab then holds the view through setCustomView below.
        View customLayout = LayoutInflater.from(tabLayout.getContext())
                .inflate(AnimIds.tabItem, null);
        ((TextView)customLayout.findViewById(ViewIds.tabTitle)).setText(tabTitle);
        ((ImageView)customLayout.findViewById(ViewIds.tabIcon))
                .setImageDrawable(createSelectorDrawable(tabLayout.getContext(),
                        tabIconResIdSelected, tabIconResIdDefault));
        tabLayout.addTab(tabLayout.newTab().setCustomView(customLayout));
    }

    public static void setupTabs(TabLayout tabLayout,
                                 int[] iconsResIdSelected,
                                 int[] iconsResIdDefault,
                                 int[] titles) {
        // A null selected-icon array means no tabs are configured, and the layout is left
        // untouched, including its tab mode.
        if (iconsResIdSelected == null) {
            return;
        }

        // The loop length comes from iconsResIdSelected alone, so titles and iconsResIdDefault
        // must be at least as long, or an index lookup throws.
        for (int i = 0; i < iconsResIdSelected.length; i++) {
            addTab(tabLayout, titles[i], iconsResIdSelected[i], iconsResIdDefault[i]);
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    public static void setTextAnimated(TextView textView, String text) {
        // The tag holds the last requested text, which is not necessarily what is shown while a
        // fade is running.
        String text2 = (String)textView.getTag(ViewIds.tagText);
        if (StringUtils.areEqual(text2, text)) {
            // value unchanged
            return;
        }
        textView.setTag(ViewIds.tagText, text);
        if (text2 == null) {
            // first value: assign it without animation
            textView.setText(text);
            return;
        }

        // Removing the listener before clearing means the cancelled fade-out's end callback can no
        // longer set the text it captured.
        if (textView.getAnimation() != null) {
            // clean up existing animations before the start
            textView.getAnimation().setAnimationListener(null);
            textView.clearAnimation();
        }

        // Shows the previous requested value first, because an interrupted fade may have stopped
        // before that value was displayed.
        textView.setText(text2);

        // fade-out old text
        Animation aOld = AnimationUtils.loadAnimation(textView.getContext(), AttrIds.fadeOut);
        // Example: "A" is shown, then "B" and quickly "C" are requested. The second call cancels
        // B's fade-out, shows B, fades it out, and only then sets C and fades it in.
        aOld.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // change text after "fade-out"
                textView.setText(text);
                // fade-in new text
                Animation aNew = AnimationUtils.loadAnimation(textView.getContext(), AttrIds.fadeIn);
                textView.startAnimation(aNew);
            }
        });
        textView.startAnimation(aOld);
    }

    public static void setTextAndIcon(TextView textView, String text, String drawableName) {
        String text2 = (String)textView.getTag(ViewIds.tagText);
        String drawableName2 = (String)textView.getTag(ViewIds.tagDrawableName);

        if (StringUtils.areEqual(text2, text) && StringUtils.areEqual(drawableName2, drawableName)) {
            // values unchanged
            return;
        }
        textView.setTag(ViewIds.tagText, text);
        textView.setTag(ViewIds.tagDrawableName, drawableName);

        // If either tag is missing, the call counts as a first bind, so both values are applied at
        // once without animation.
        if (text2 == null || drawableName2 == null) {
            // first values: assign them without animation
            textView.setText(text);
            DrawableUtils.setDrawableByName(textView, drawableName);
            return;
        }

        if (textView.getAnimation() != null) {
            // clean up existing animations before the start
            textView.getAnimation().setAnimationListener(null);
            textView.clearAnimation();
        }
        // prepare text and icon with old data
        textView.setText(text2);
        DrawableUtils.setDrawableByName(textView, drawableName2);

        // fade-out old text
        Animation aOld = AnimationUtils.loadAnimation(textView.getContext(), AttrIds.fadeOut);
        aOld.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // change text and icon after "fade-out"
                textView.setText(text);
                DrawableUtils.setDrawableByName(textView, drawableName);

                // fade-in new text and icon
                Animation aNew = AnimationUtils.loadAnimation(textView.getContext(), AttrIds.fadeIn);
                textView.startAnimation(aNew);
            }
        });
        textView.startAnimation(aOld);
    }

    public static void setVisibilityAnimated(View view, int visibility) {
        // The tag is updated before the checks, so it always holds the latest requested visibility
        // even when the call returns early.
        Integer visibility2 = (Integer)view.getTag(ViewIds.tagVisibility);
        view.setTag(ViewIds.tagVisibility, visibility);
        if (visibility2 == null) {
            // first value: apply it without animation
            view.setVisibility(visibility);
            return;
        }

        // visibility2 is unboxed here, so the two values compare numerically.
        if (visibility2 == visibility) {
            // ignore setting the same value
            return;
        }

        view.clearAnimation();
        // A view becoming visible is shown at once and then faded in. A view being hidden stays on
        // screen during the fade-out and takes its new visibility only when that animation ends.
        if (visibility == View.VISIBLE) {
            // make the view visible, then fade it in
            view.setVisibility(visibility);
            Animation aFadeIn = AnimationUtils.loadAnimation(view.getContext(), AttrIds.fadeIn);
            view.startAnimation(aFadeIn);
        } else {
            // fade-out if changing visibility to non-visible
            Animation aFadeOut = AnimationUtils.loadAnimation(view.getContext(), AttrIds.fadeOut);
            aFadeOut.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(visibility);
                }
            });
            view.startAnimation(aFadeOut);
        }
    }

    public static void setSheetDraggable(View view, boolean value) {
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, and the cast further requires that behavior to be a
        // BottomSheetBehaviorExtra.
        BottomSheetBehaviorExtra behavior = (BottomSheetBehaviorExtra) BottomSheetBehavior.from(view);
        behavior.setDraggable(value);
    }

    public static void setSheetHideable(View view, boolean value) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        behavior.setHideable(value);
    }

    public static void setSheetState(View view, int value) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        // Dragging and settling are transient states that setState rejects, so a bound value in
        // either state is ignored instead of thrown on.
        if (value != BottomSheetBehavior.STATE_SETTLING && value != BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(value);
        }
    }

    public static void setEndDrawableByName(TextView view, String drawableName) {
        if (drawableName == null) {
            return;
        }

        // Looks the name up among the drawable resources of the app package; getIdentifier returns
        // 0 when no such name exists.
        int id = view.getResources().getIdentifier(drawableName, "drawable", view.getContext().getPackageName());
        Drawable drawable = DrawableLoader.load(view.getContext(), id);

        // Compound drawables come as left, top, right and bottom. Only the right slot is replaced,
        // and the other three are kept.
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], drawable, d[3]);
    }
}
