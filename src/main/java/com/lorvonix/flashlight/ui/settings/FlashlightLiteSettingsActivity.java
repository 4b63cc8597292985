/*
 * Hosts a settings fragment on a light-themed screen that can appear over the lock screen, and
 * shows dialogs posted by a dialog queue view model. onCreate attaches the fragment, reusing one
 * the fragment manager already holds, and then starts observing the view model. The view model is
 * created on first use through ViewModelCreator. Activity results are forwarded to the same
 * fragment, so onCreate must have run before onActivityResult.
 */
package com.lorvonix.flashlight.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.feedback.DeviceInfo;
import app.resources.StringIds;
import app.settings.SettingsFragment;
import app.widget.AdsLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import theme2.LightThemedActivity;

import ui.dialog.DialogQueueViewModel;
import ui.dialog.QueueableDialog;
import ui.dialog.QueuedDialogConfig;

public final class FlashlightLiteSettingsActivity extends LightThemedActivity {
    private Fragment fragment;
    /**
     * Built on the first getValue() call with no synchronization (mode NONE), so it should only be
     * read on the main thread. The null qualifier, extras producer and parameters make
     * ViewModelCreator use the activity's default creation extras.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, null));

    private SettingsFragment createFragment() {
        return new SettingsFragment();
    }

    private DialogQueueViewModel getViewModel() {
        return (DialogQueueViewModel) viewModelLazy.getValue();
    }

    private void observeViewModel() {
        getViewModel().getState().observe(this, config -> handleResult(this, (QueuedDialogConfig) config));
    }

    private static final void handleResult(FlashlightLiteSettingsActivity flashlightLiteSettingsActivity, QueuedDialogConfig queuedDialogConfig) {
        QueueableDialog dialog;
        Intrinsics.checkNotNullParameter(flashlightLiteSettingsActivity, "this$0");
        // A null config, or one without a dialog, is ignored, so an empty state emission shows
        // nothing.
        if (queuedDialogConfig == null || (dialog = queuedDialogConfig.getDialog()) == null) {
            return;
        }
        dialog.show(flashlightLiteSettingsActivity, queuedDialogConfig.getWatcher());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is set only in onCreate; if a result arrives before that, the Kotlin intrinsic
        // throws instead of forwarding.
        Fragment fragment = this.fragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Fragment createFragment;
        super.onCreate(savedInstanceState);
        setTitle(StringIds.settings_title);
        // Newer devices use the activity-level setShowWhenLocked call and others fall back to the
        // window flag, so the screen can show over the keyguard either way.
        if (DeviceInfo.supportsShowWhenLocked()) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        // After recreation the fragment manager has already restored the tagged fragment; reusing
        // it keeps its state instead of creating a second copy.
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("settings_fragment");
        if (existingFragment == null) {
            createFragment = createFragment();
            // Only a new fragment gets the launching intent's extras as arguments; a restored one
            // keeps the arguments it was saved with.
            createFragment.setArguments(getIntent().getExtras());
        } else {
            createFragment = existingFragment;
        }
        this.fragment = createFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content, this.fragment, "settings_fragment").commit();
        ActionBar actionBar = getSupportActionBar();
        // The theme must provide an action bar; if it is absent, this throws before the Up button
        // is enabled.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        observeViewModel();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // AdsLoader gets the first chance to build a dialog for the id; a null result hands the id
        // to the framework default.
        Dialog create = AdsLoader.INSTANCE.createDialog(this, id);
        return create == null ? super.onCreateDialog(id) : create;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The action bar Up button just closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // A fixed entry ensures the saved Bundle is never empty, whatever the superclass and
        // fragments add.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
