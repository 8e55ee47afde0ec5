/*
 * Replacement for androidx.core's ViewCompat, holding only isLaidOut(View). The served
 * androidx.core:core is an AAR whose ViewCompat reads androidx.core.R$id in its static initialiser,
 * a class that only an Android Gradle build generates, so it cannot load on a plain class path.
 */
package androidx.core.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() { }

    /**
     * @return whether the view has been through at least one layout since it was last attached.
     */
    public static boolean isLaidOut(final View view) {
        return view.isLaidOut();
    }
}
