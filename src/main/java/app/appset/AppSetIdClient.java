package app.appset;

/**
 * Source of the app set ID, delivered as an asynchronous task.
 */
public interface AppSetIdClient {
    public cc.h_2 getAppSetIdTask();
}
