/*
 * Tests doOnLayout and doOnNextLayout on a bare View, counting runs of the action in an
 * AtomicInteger.
 */
package com.ixtazo.twpublishing.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewExtensionsTest {

    private final View view = new View(RuntimeEnvironment.getApplication());
    private final AtomicInteger runs = new AtomicInteger();

    @Test
    public void doOnLayoutWaitsForTheFirstLayoutAndRunsOnce() {
        // The view was never laid out, so the action must wait.
        ViewExtensions.doOnLayout(view, runs::incrementAndGet);
        assertEquals(0, runs.get());

        view.layout(0, 0, 10, 10);
        assertEquals(1, runs.get());

        // A second layout adds no run, so the action runs once only.
        view.layout(0, 0, 20, 20);
        assertEquals(1, runs.get());
    }

    @Test
    public void laidOutViewRunsAtOnceUnlessALayoutIsPending() {
        view.layout(0, 0, 10, 10);
        ViewExtensions.doOnLayout(view, runs::incrementAndGet);
        assertEquals(1, runs.get());

        // Marks a layout as pending, so doOnLayout waits despite the earlier layout.
        view.requestLayout();
        ViewExtensions.doOnLayout(view, runs::incrementAndGet);
        assertEquals(1, runs.get());
        view.layout(0, 0, 20, 20);
        assertEquals(2, runs.get());

        // Waits even on a laid-out view with no layout pending, and runs only on the next layout.
        ViewExtensions.doOnNextLayout(view, runs::incrementAndGet);
        assertEquals(2, runs.get());
        view.layout(0, 0, 30, 30);
        assertEquals(3, runs.get());
        view.layout(0, 0, 40, 40);
        assertEquals(3, runs.get());
    }
}
