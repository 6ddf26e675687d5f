/*
 * Checks several small callback classes, one behaviour each. It feeds them events, bundles and
 * finished Tasks, then observes a list, TaskCompletionSources and a CountDownLatch. Each check
 * builds its own objects, so the tests do not depend on one another.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import analytics.BundleForwarder;

import android.os.Bundle;

import app.editor.listeners.NoOpRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v4.Event;
import v4.EventHub;

@RunWith(RobolectricTestRunner.class)
public class SmallCallbacksTest {

    @Test
    public void eventAndBundleHandedOn() {
        List<Object> seen = new ArrayList<>();
        EventHub.Listener first = seen::add;
        EventHub.Listener second = e -> seen.add(List.of(e));
        Event event = new Event();
        new o0_2(first, second).onEvent(event);
        // Order is fixed: the first listener gets the event itself, then the second adds it
        // wrapped in a list.
        assertEquals(List.of(event, List.of(event)), seen);

        Bundle bundle = new Bundle();
        new t_2(new BundleForwarder(seen::add)).onBundle(bundle);
        // The bundle lands at index 2, after the two entries from the event check, and must be the
        // very same object.
        assertSame(bundle, seen.get(2));
    }

    @Test
    public void taskResultAndErrorForwarded() {
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        new f0_2(done, 0).then(Tasks.forResult("ok"));
        // A successful task's result must reach the completion source unchanged.
        assertEquals("ok", done.getTask().getResult());

        Exception error = new IllegalStateException("failed");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new f0_2(failed, 0).then(Tasks.forException(error));
        // A failed task's exception must arrive as the same instance, not wrapped.
        assertSame(error, failed.getTask().getException());
    }

    @Test
    public void latchCountedDownAndNoOpRuns() {
        CountDownLatch latch = new CountDownLatch(2);
        new m0_2(latch).then(Tasks.forResult(null));
        // One call moves the latch from 2 to 1, so each call counts down exactly once.
        assertEquals(1, latch.getCount());
        // Passes as long as run() returns without throwing.
        new NoOpRunnable().run();
    }
}
