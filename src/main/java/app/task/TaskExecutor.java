/*
 * Declares an executor that runs a Task and returns whatever its run method produces.
 */
package app.task;

public interface TaskExecutor {
    <T> T execute(Task<T> task);

    public static interface Task<T> {
        public T run();
    }
}
