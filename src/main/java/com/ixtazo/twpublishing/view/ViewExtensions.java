package com.ixtazo.twpublishing.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewExtensions {

    private ViewExtensions() { }

    /**
     * Run the action on layout invocation, when the view's size/position is established. If the
     * view is not laid out yet (or needs a layout pass) this method's behaviour is the same as
     * {@link #doOnNextLayout}. Otherwise the action is run immediately.
     *
     * This method uses {@link ViewCompat#isLaidOut} method.
     */
    public static void doOnLayout(final View view, final Runnable action) {
        // A pending layout request means the current size may be stale, so the action waits for
        // the next pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            action.run();
        } else {
            doOnNextLayout(view, action);
        }
    }

    /**
     * Run the action on next layout invocation, when the view's size/position is established.
     */
    public static void doOnNextLayout(final View view, final Runnable action) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed before running, so the action fires once only, even if it causes another
                // layout.
                view.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
