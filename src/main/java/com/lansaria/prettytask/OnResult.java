/*
 * Callbacks for a Task's outcome: the value on success, the throwable on failure, and a completion
 * signal.
 */
package com.lansaria.prettytask;

public interface OnResult<T> {

    void onSucceed(T t);

    void onError(Throwable throwable);

    void onCompleted();

}
