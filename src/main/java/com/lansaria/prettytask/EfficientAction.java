/*
 * An Action that can ask its bound Task whether that Task was cancelled.
 */
package com.lansaria.prettytask;

public class EfficientAction<T> implements Action<T> {

    private Task<T> task;

    @Override
    public T call() {
        return null;
    }

    public boolean isCanceled() {
        // Before setTask is called there is no task, so this reports not cancelled.
        if (task != null) {
            return task.isCancelled();
        }
        return false;
    }

    /**
     * 设置关联的task
     * @param task
     */
    void setTask(Task<T> task) {
        this.task = task;
    }
}
