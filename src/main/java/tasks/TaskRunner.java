/*
 * Generic contract: runTask takes a Task<T> and returns a T.
 */
package tasks;

public interface TaskRunner {

    interface Task<T> {
        T execute();
    }

    <T> T runTask(Task<T> task);
}
