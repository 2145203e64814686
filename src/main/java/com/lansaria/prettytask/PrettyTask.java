/*
 * Builds a background job from an Action and optional OnResult callbacks, then starts it as a new
 * Task. create wraps the action, and onResult stores the callbacks and returns the same builder
 * for chaining. onResult must be called before execute or executeSerial, or no callbacks are
 * passed. Each execute call builds a fresh Task, so one builder can start the job several times.
 */
package com.lansaria.prettytask;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

public class PrettyTask<T> {

    private Action<T> action;
    /**
     * Stays null if onResult is never called, and that null is passed to Task as is.
     */
    private OnResult<T> result;

    private PrettyTask(Action<T> action) {
        this.action = action;
    }

    public static <T> PrettyTask<T> create(Action<T> action) {
        return new PrettyTask<>(action);
    }

    public PrettyTask<T> onResult(OnResult<T> result) {
        this.result = result;
        return this;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public AsyncTask<Object, Void, Object> execute() {
        // From API 11, plain execute runs tasks one at a time, so the thread pool executor is
        // named to let tasks run in parallel; older releases use execute as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new Task<T>(action, result)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            return new Task<T>(action, result).execute();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AsyncTask<Object, Void, Object> executeSerial() {
        // Uses the shared serial executor, so tasks started this way run one after another; this
        // needs API 11.
        return new Task<T>(action, result).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

}
