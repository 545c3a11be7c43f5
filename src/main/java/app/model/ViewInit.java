package app.model;

import android.support.v7.app.AppCompatDelegate;

/**
 * One-time view setup a screen runs from its static block: whether vector drawables may be
 * loaded from resources on older platforms.
 */
public final class ViewInit {

    private ViewInit() {
    }

    public static void setup(boolean vectorsFromResources) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(vectorsFromResources);
    }
}
