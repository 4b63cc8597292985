/*
 * Lists every theme entry from ThemeManager in a RecyclerView through data binding. Each bind
 * builds a new ThemeItemModel from the entry's style attributes. It binds that model together with
 * the shared ThemeSettings and the adapter itself, so the item layout can reach onItemClick. A
 * click on an ordinary item applies the theme to ThemeSettings and saves its key under
 * "pref_theme". A click on an item flagged swapColors asks the activity to show the theme dialog
 * instead.
 */
package app.themes;

import app.binding.BindingViewHolder;

import app.feedback.AnimIds;
import app.feedback.BindingIds;
import app.feedback.ColorIds;

import app.info.AppInfo;

import app.theme.ThemeEntry;
import app.theme.ThemeManager;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;

import theme2.ThemeUtils;

public class ThemeListAdapter extends RecyclerView.Adapter {
    private ThemePreferenceActivity activity;
    /**
     * Fetched once in the constructor; item positions and ThemeItemModel.themeId both index this
     * array.
     */
    private ThemeEntry[] themes;
    private ThemeSettings themeModel;
    private boolean showDarkThemes;

    /**
     * True only while bindItem runs.
     */
    protected boolean updating;

    public ThemeListAdapter(ThemePreferenceActivity activity, ThemeSettings themeModel) {
        super();
        this.activity = activity;

        themes = ThemeManager.getInstance(activity).getAllEntries();

        this.themeModel = themeModel;

        // When isProVersion is false, right-to-left entries are flagged swapColors in bindItem.
        showDarkThemes = new AppInfo(activity).isProVersion();
    }

    public void onItemClick(View v) {
        ViewGroup viewGroup = (ViewGroup)v;
        // Expects the clicked view to be a ViewGroup whose first child carries the row's
        // ThemeItemModel as its tag; anything else fails with a cast or null error.
        ThemeItemModel model = (ThemeItemModel)(viewGroup.getChildAt(0).getTag());
        if(model.isSwapColors()) {
            ThemeEntry entry = themes[model.getThemeId()];
            // The style id is resolved with the current styled flag, the same way bindItem reads
            // the colors.
            activity.showThemeDialog(entry.getStyleResId(activity, ThemeUtils.hasStyledFlag(activity)), themes[model.getThemeId()].getKey());
        } else {
            // setThemeKey re-reads all theme colors and notifies their bindings, so the screen
            // updates before the preference is written.
            themeModel.setThemeKey(model.getThemeName());

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putString("pref_theme", model.getThemeName());
            // apply writes asynchronously, so a read right after this may still see the old value.
            editor.apply();
        }
    }

    @Override
    public int getItemCount() {
        return themes.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItem((BindingViewHolder)holder, position);
    }

    // Builds the item model from the theme's style attributes and binds it to the list item layout
    public void bindItem(BindingViewHolder viewHolder, int position) {
        updating = true;

        ThemeItemModel itemModel = new ThemeItemModel();
        int[] attrs = {androidx.appcompat.R.attr.colorPrimary, androidx.appcompat.R.attr.colorPrimaryDark, androidx.appcompat.R.attr.colorAccent, ColorIds.primaryTextOnPrimary, ColorIds.primaryTextOnPrimaryDark, ColorIds.primaryTextOnAccent };
        // Unlike ThemeSettings, this array has no dialogDivider, so indexes 3 to 5 are the three
        // text colors.
        TypedArray a = activity.obtainStyledAttributes(themes[position].getStyleResId(activity, ThemeUtils.hasStyledFlag(activity)), attrs);
        itemModel.setThemeId(position);
        itemModel.setThemeName(themes[position].getKey());
        // Example: for a non-pro user and a right-to-left entry this is true, so a click opens the
        // dialog instead of applying the theme.
        itemModel.setSwapColors(!showDarkThemes && themes[position].isRightToLeft());
        // For entries without a base name, themeTitle stays null.
        if(themes[position].hasBaseName()) {
            itemModel.setThemeTitle(activity.getString(themes[position].getTitleResId(activity)));
        }
        itemModel.setPrimaryColor(a.getColor(0, 0));
        itemModel.setPrimaryDarkColor(a.getColor(1, 0));
        itemModel.setAccentColor(a.getColor(2, 0));
        itemModel.setTextOnPrimary(a.getColor(3, 0));
        itemModel.setTextOnPrimaryDark(a.getColor(4, 0));
        itemModel.setTextOnAccent(a.getColor(5, 0));
        a.recycle();

        ViewDataBinding binding = viewHolder.getBinding();
        binding.setVariable(BindingIds.themeSettings, this.themeModel);
        binding.setVariable(BindingIds.themeItem, itemModel);
        // Exposes the adapter to the layout as the adapter variable, which is how a click handler
        // there can reach onItemClick.
        binding.setVariable(BindingIds.adapter, this);
        // Runs the bindings now, so the recycled holder shows this position's data at once instead
        // of on the next frame.
        binding.executePendingBindings();

        updating = false;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AnimIds.themeListItem, parent, false);
        return new BindingViewHolder(binding);
    }
}
