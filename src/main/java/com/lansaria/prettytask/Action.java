/*
 * Declares the work that PrettyTask hands to a Task to run, returning a T.
 */
package com.lansaria.prettytask;

public interface Action<T> {

    T call();

}
