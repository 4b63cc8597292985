package app.callbacks;

/**
 * Receives the result of an operation
 * @param <T> the result type
 */
interface ResultCallback<T> {
    /**
     * Called with the result of an operation
     *
     * @param releasedResult the result of the operation
     */
    void onResult(T releasedResult);
}
