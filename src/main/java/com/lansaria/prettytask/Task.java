/*
 * Runs an action on the AsyncTask worker and hands its outcome to one OnResult on the main thread,
 * carrying a failure across as the returned object instead of letting it escape.
 */
package com.lansaria.prettytask;

import android.os.AsyncTask;

class Task<T> extends AsyncTask<Object, Void, Object> {

    private Action<T> action;
    private OnResult<T> result;

    Task(Action<T> action, OnResult<T> result) {
        this.action = action;
        this.result = result;
        if (action instanceof EfficientAction) {
            ((EfficientAction<T>) action).setTask(this);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            return action.call();
        } catch (Throwable throwable) {
            return throwable;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        // Any Throwable result, even one the action returned normally, goes to onError;
        // onCompleted runs after either branch.
        if (o instanceof Throwable) {
            result.onError((Throwable) o);
        } else {
            result.onSucceed((T) o);
        }
        result.onCompleted();
    }
}
