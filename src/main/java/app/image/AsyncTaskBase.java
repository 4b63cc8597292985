/*
 * Runs a subclass's doInBackground on a worker thread and hands the result back to the main
 * looper. execute queues the task on a shared single-thread executor, and executeOnExecutor queues
 * it on any executor given, such as the three-thread pool. Each call wraps the work in a new
 * FutureTask kept in future, which cancel uses. cancelled is a separate volatile flag that
 * subclasses read through isCancelled.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

/**
 * A background task: doInBackground runs on an executor, then its result is handed on the main
 * thread to onProgressUpdate and onPostExecute, in that order, cancelled or not.
 */
public abstract class AsyncTaskBase {
    /**
     * Every worker thread comes from this factory: it is named for thread dumps and marked daemon,
     * so idle workers do not keep the runtime from exiting.
     */
    private static final ThreadFactory daemonThreads = runnable -> {
        Thread thread = new Thread(runnable, "AsyncTaskBase");
        thread.setDaemon(true);
        return thread;
    };

    /** Runs image loads side by side. */
    public static final Executor threadPoolExecutor = Executors.newFixedThreadPool(3, daemonThreads);

    /** Runs the tasks started with execute one after another, in the order they were started. */
    private static final Executor serialExecutor = Executors.newSingleThreadExecutor(daemonThreads);

    private volatile boolean cancelled = false;
    private FutureTask<Void> future;

    public void execute(Object... params) {
        executeOnExecutor(serialExecutor, params);
    }

    public void executeOnExecutor(Executor executor, final Object... params) {
        // Each call replaces future, so after a second execute, cancel reaches only the latest
        // task. The null argument is the FutureTask's result, since the Runnable returns nothing.
        future = new FutureTask<>(() -> {
            final Object result = doInBackground(params);
            // Both callbacks run in one posted message, so no other main-thread message can come
            // between them.
            new Handler(Looper.getMainLooper()).post(() -> {
                onProgressUpdate(result);
                onPostExecute(result);
            });
        }, null);
        executor.execute(future);
    }

    /**
     * Marks the task cancelled; a task not yet started never runs, and with mayInterruptIfRunning
     * a running one is interrupted.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        // Gives false when no execute has happened yet, since future is still null; cancelled is
        // set even then.
        return future != null && future.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    protected abstract Object doInBackground(Object... params);

    protected void onProgressUpdate(Object result) {
    }

    protected void onPostExecute(Object result) {
    }
}
