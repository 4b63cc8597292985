package com.lorvonix.tools.themes.settings.preference;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorItemBinding;
import app.dialog.AlertDialogFragment;
import app.feedback.AnimIds;
import app.feedback.DimenIds;
import app.feedback.StringIds;
import app.feedback.ViewIds;
import app.theme.ThemeManager;
import app.themes.GridSpacingItemDecoration;
import app.themes.ThemeDialogFragment;
import app.themes.ThemeListAdapter;
import app.themes.ThemeSettings;
import app.view.ColorPreviewView;

import theme2.ThemedActivity;

/**
 * The theme picker: lists the themes of the themeEntries array as preview cards; choosing one
 * stores it in pref_theme (ThemeListAdapter) and tells the themed screens, which restart with it.
 * A theme the adapter marks as locked shows a dialog with its preview instead.
 */
public class ThemePreferenceActivity extends ThemedActivity
        implements AlertDialogFragment.AlertDialogListener {
    private static final int COLUMNS = 2;

    private ThemeSettings themeSettings;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        themeSettings = new ThemeSettings(this);
        themeSettings.setThemeKey(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("pref_theme", ThemeManager.getInstance(this).getDefaultKey()));

        ColorItemBinding binding = DataBindingUtil.setContentView(this, AnimIds.activity_theme_preference);
        binding.setViewModel(themeSettings);
        binding.executePendingBindings();

        RecyclerView list = (RecyclerView) findViewById(ViewIds.themeList);
        list.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        list.addItemDecoration(new GridSpacingItemDecoration(COLUMNS,
                getResources().getDimensionPixelSize(DimenIds.themeGridSpacing), true));
        list.setAdapter(new ThemeListAdapter(this, themeSettings));

        // The stored key changes through the adapter; the themed screens hear of it here.
        themeSettings.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (propertyId == app.feedback.BindingIds.themeKey) {
                    LocalBroadcastManager.getInstance(ThemePreferenceActivity.this).sendBroadcast(
                            new Intent("com.lorvonix.tools.themes.intent.action.THEME_CHANGED")
                                    .putExtra("pref_theme", themeSettings.getThemeKey()));
                }
            }
        });
    }

    /**
     * The theme dialog shows a preview of the theme above its message.
     */
    public boolean hasPreview() {
        return true;
    }

    public View createPreviewView() {
        return new ColorPreviewView(this);
    }

    /**
     * Shown for a locked theme instead of choosing it.
     */
    public void showThemeDialog(int styleResId, String themeKey) {
        ThemeDialogFragment.newInstance(getString(StringIds.themeLockedTitle),
                getString(StringIds.themeLockedMessage), getString(StringIds.themeLockedOk), null,
                styleResId, 0, false).show(getSupportFragmentManager(), themeKey);
    }

    @Override
    public void onCancelled(String tag) {
    }

    @Override
    public void onPositive(String tag) {
    }

    @Override
    public void onNegative(String tag) {
    }

    @Override
    public void onNeutral(String tag) {
    }
}
