/*
 * Holds the settings fragment a subclass supplies and shows queued dialogs. onCreate adds the
 * fragment only on a fresh start and resolves DialogQueueViewModel through Koin. Each state the
 * view model emits is shown as a dialog. onResume sends Attach to the queue and onPause sends
 * Detach, and the up arrow finishes the activity.
 */
package com.lorvonix.tools.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorvonix.tools.preferences.BaseSettingsFragment;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import ui.dialog.DialogQueueAction;
import ui.dialog.DialogQueueViewModel;
import ui.dialog.QueuedDialogConfig;

/**
 * Hosts the settings fragment a subclass creates, tagged "settings_fragment", and shows the
 * dialogs of the app's dialog queue while it is in the foreground.
 */
public abstract class SettingsActivity extends AppCompatActivity {

    private DialogQueueViewModel viewModel;

    protected abstract BaseSettingsFragment createSettingsFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the fragment manager already holds the fragment with its state.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("settings_fragment");
        if (fragment == null) {
            fragment = createSettingsFragment();
            // The fragment takes the intent's extras as its arguments, and these may be null.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, "settings_fragment")
                    .commit();
        }
        // The view model is tied to this activity's ViewModelStore, so the same instance outlives
        // a configuration change. Its observer is added again in each onCreate.
        viewModel = (DialogQueueViewModel) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(DialogQueueViewModel.class), getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null);
        // With this activity as owner, states arrive only while it is at least started.
        viewModel.getState().observe(this, config -> showDialog((QueuedDialogConfig) config));
    }

    private void showDialog(QueuedDialogConfig config) {
        if (config != null) {
            // A null state shows nothing. A dialog such as ConsentRevokedEvent gets the watcher
            // and reports its dismissal to it.
            config.getDialog().show(this, config.getWatcher());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onAction(DialogQueueAction.Attach.INSTANCE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onAction(DialogQueueAction.Detach.INSTANCE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
