package app.callbacks;

/**
 * Allows an operation to be cancelled
 */
interface CancelCallback {
    /**
     * Cancels the operation
     */
    void cancel();
}
