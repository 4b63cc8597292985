package measurement;

/**
 * No-op implementation.
 */
public abstract class NoOpActionsK {
    /**
     * Does nothing and has no side effects; safe to call any number of times.
     */
    public static void run() {
        // nothing to do
    }
}
