/*
 * Checks three things about PrettyTask: results reach the main looper as a success or an error
 * followed by completion, serial execution keeps its order even when the first task is slower, and
 * cancelling reaches an EfficientAction.
 */
package com.lansaria.prettytask;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrettyTaskTest implements OnResult<String> {

    private final List<String> log = new ArrayList<>();

    public void onSucceed(String s) {
        // Appends whether the callback ran on the main looper, so a success logs as the value
        // followed by true.
        log.add(s + Looper.getMainLooper().isCurrentThread());
    }

    public void onError(Throwable e) {
        log.add(e.getMessage());
    }

    public void onCompleted() {
        log.add("done");
    }

    @Test
    public void execute() throws Exception {
        PrettyTask.create(() -> "v").onResult(this).execute().get();
        // get only waits for the background work; onPostExecute is queued on the paused
        // Robolectric main looper until idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("vtrue", "done"), log);
    }

    @Test
    public void executeSerialWithError() throws Exception {
        PrettyTask.<String>create(() -> {
            // This 200 ms pause would let the second task finish first if the two tasks ran in
            // parallel.
            LockSupport.parkNanos(200000000);
            throw new RuntimeException("boom");
        }).onResult(this).executeSerial();
        PrettyTask.create(() -> "v").onResult(this).executeSerial().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("boom", "done", "vtrue", "done"), log);
    }

    @Test
    public void efficientActionSeesCancel() {
        var action = new EfficientAction<String>();
        assertFalse(action.isCanceled());
        PrettyTask.create(action).execute().cancel(true);
        assertTrue(action.isCanceled());
    }
}
