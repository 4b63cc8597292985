/*
 * Bridges a DialogQueue to the UI: its presenter turns each show request into a QueuedDialogConfig
 * posted to LiveData, which is exposed through a single-event wrapper. onAction attaches or
 * detaches that presenter, so the UI sends Attach to start receiving dialogs and Detach to stop.
 */
package ui.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lifecycle.LiveDataExtensionsKt;
import app.lifecycle.SingleEventViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class DialogQueueViewModel extends SingleEventViewModel {

    public DialogQueueViewModel(DialogQueue repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
        dialogs = new MutableLiveData();
        state = LiveDataExtensionsKt.asSingleEvent(dialogs);
        showListener = new DialogPresenter() {

            @Override
            public void show(QueueableDialog dialog, DialogWatcher watcher) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(watcher, "watcher");

                // postValue hands the value to the main thread later, so show may be called from
                // any thread.
                dialogs.postValue(new QueuedDialogConfig(dialog, watcher));
            }

        };
    }

    public final LiveData getState() {
        return state;
    }

    public final void onAction(DialogQueueAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (Intrinsics.areEqual(action, DialogQueueAction.Attach.INSTANCE)) {
            repository.attach(showListener);
        } else {
            if (!Intrinsics.areEqual(action, DialogQueueAction.Detach.INSTANCE)) {
                // Any action other than the two singletons throws.
                throw new NoWhenBranchMatchedException();
            }

            repository.detach(showListener);
        }
    }

    private final DialogQueue repository;
    private final MutableLiveData dialogs;
    private final LiveData state;
    /**
     * One presenter kept for the view model's life, so detach matches the same object that attach
     * registered.
     */
    private final DialogPresenter showListener;
}
