/*
 * Maps the binding layouts of this module to their generated binding classes for the data binding
 * library. A static SparseIntArray first turns a layout id into a small internal number.
 * getDataBinder then switches on that number and checks the root view's tag, which names the
 * layout variant, before building the binding. getLayoutId works the other way, from tag to layout
 * id, through a second static map, and the base adapters mapper is declared as a dependency for
 * layouts this one leaves unmapped.
 */
package com.lorvonix.tools;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ArticleBinding;
import app.binding.ClickableImageBinding;
import app.binding.ItemBinding;
import app.binding.PageIndicatorBinding;
import app.binding.PermissionBindingImpl;
import app.binding.PermissionDetailBinding;
import app.binding.ScrollContentBindingImpl;
import app.binding.SimpleColorItemBinding;
import app.binding.TabsBindingImpl;
import app.binding.TextColorBinding;
import app.binding.ThemeCardBinding;
import app.binding.ThemePreferenceAppearanceTabBinding;

import app.feedback.AnimIds;
import app.feedback.BindingIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray viewIdToLayoutId;

    static {
        // Values 1..11 are internal ids for the switch in getDataBinder; the default get() result
        // of 0 means the layout is not handled here.
        SparseIntArray sparseIntArray = new SparseIntArray(11);
        viewIdToLayoutId = sparseIntArray;
        // Each put here needs a matching case in getDataBinder and matching tags in layoutIdByTag.
        // Otherwise that layout is treated as unknown, or its tag is rejected with an exception.
        sparseIntArray.put(AnimIds.activity_draw_overlays_permission, 1);
        sparseIntArray.put(AnimIds.activity_google_api_client_problem, 2);
        sparseIntArray.put(AnimIds.activity_information, 3);
        sparseIntArray.put(AnimIds.activity_instruction, 4);
        sparseIntArray.put(AnimIds.activity_storage_permission, 5);
        sparseIntArray.put(AnimIds.activity_theme_preference, 6);
        sparseIntArray.put(AnimIds.activity_theme_preference_appearance_tab, 7);
        sparseIntArray.put(AnimIds.bottombar, 8);
        sparseIntArray.put(AnimIds.fragment_information_about, 9);
        sparseIntArray.put(AnimIds.fragment_information_legal, 10);
        sparseIntArray.put(AnimIds.preference_theme_card, 11);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Only the base adapters mapper is listed as a dependency; bindings for layouts that
        // return null here can come from it.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent eventBinding, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, which skips to the null return at the
        // end and leaves the layout to another mapper.
        int internalId = viewIdToLayoutId.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // A mapped layout whose root view has no tag cannot be matched to a variant, so the
            // method throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (internalId) {
                case 1:
                    // Example: a view from activity_draw_overlays_permission tagged
                    // "layout/activity_draw_overlays_permission_0" gets a PermissionBindingImpl.
                    // Any other tag, such as one ending in _1, throws IllegalArgumentException.
                    if ("layout/activity_draw_overlays_permission_0".equals(tag)) {
                        return new PermissionBindingImpl(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_draw_overlays_permission is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_google_api_client_problem_0".equals(tag)) {
                        return new ScrollContentBindingImpl(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_google_api_client_problem is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_information_0".equals(tag)) {
                        return new TabsBindingImpl(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_instruction_0".equals(tag)) {
                        return new PageIndicatorBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_storage_permission_0".equals(tag)) {
                        return new PermissionDetailBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_storage_permission is invalid. Received: " + tag);
                case 6:
                    // This layout has two variants: the landscape tag builds
                    // SimpleColorItemBinding and the default tag builds TextColorBinding, so
                    // callers must accept either class.
                    if ("layout-land/activity_theme_preference_0".equals(tag)) {
                        return new SimpleColorItemBinding(eventBinding, view);
                    }
                    if ("layout/activity_theme_preference_0".equals(tag)) {
                        return new TextColorBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_theme_preference is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_theme_preference_appearance_tab_0".equals(tag)) {
                        return new ThemePreferenceAppearanceTabBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_theme_preference_appearance_tab is invalid. Received: " + tag);
                case 8:
                    if ("layout/bottombar_0".equals(tag)) {
                        return new ClickableImageBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for bottombar is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_information_about_0".equals(tag)) {
                        return new ArticleBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_information_about is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_information_legal_0".equals(tag)) {
                        return new ItemBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_information_legal is invalid. Received: " + tag);
                case 11:
                    if ("layout/preference_theme_card_0".equals(tag)) {
                        return new ThemeCardBinding(eventBinding, view);
                    }
                    throw new IllegalArgumentException("The tag for preference_theme_card is invalid. Received: " + tag);
                default:
                    return null;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not mapped here. The method returns null in every case and throws
        // only when the layout is mapped and the first view lacks a tag.
        if (views != null && views.length != 0 && viewIdToLayoutId.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Layout ids by the tag of their root view ("layout/name_0"), as the tags checked in
     * getDataBinder name them.
     */
    private static final HashMap<String, Integer> layoutIdByTag = new HashMap<>();

    static {
        layoutIdByTag.put("layout/activity_draw_overlays_permission_0", AnimIds.activity_draw_overlays_permission);
        layoutIdByTag.put("layout/activity_google_api_client_problem_0", AnimIds.activity_google_api_client_problem);
        layoutIdByTag.put("layout/activity_information_0", AnimIds.activity_information);
        layoutIdByTag.put("layout/activity_instruction_0", AnimIds.activity_instruction);
        layoutIdByTag.put("layout/activity_storage_permission_0", AnimIds.activity_storage_permission);
        // Both variants of activity_theme_preference map to the same layout id, matching the two
        // tags accepted in case 6.
        layoutIdByTag.put("layout-land/activity_theme_preference_0", AnimIds.activity_theme_preference);
        layoutIdByTag.put("layout/activity_theme_preference_0", AnimIds.activity_theme_preference);
        layoutIdByTag.put("layout/activity_theme_preference_appearance_tab_0", AnimIds.activity_theme_preference_appearance_tab);
        layoutIdByTag.put("layout/bottombar_0", AnimIds.bottombar);
        layoutIdByTag.put("layout/fragment_information_about_0", AnimIds.fragment_information_about);
        layoutIdByTag.put("layout/fragment_information_legal_0", AnimIds.fragment_information_legal);
        layoutIdByTag.put("layout/preference_theme_card_0", AnimIds.preference_theme_card);
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag, or one not in the map, yields 0, the same value the SparseIntArray gives for
        // an unmapped layout.
        Integer layoutId = tag == null ? null : layoutIdByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Names for binding variable ids come from the shared BindingIds table.
        return BindingIds.nameOf(localId);
    }
}
