/*
 * Shared two-argument action that casts the first argument to a View array and the second to
 * Integer, then passes both to TabBarView.applyViewsAlpha.
 */
package app.model;

import android.view.View;

final class ViewArrayIntCallback implements Action2 {
    public static final ViewArrayIntCallback INSTANCE;

    public ViewArrayIntCallback() {
    }

    @Override
    public final void call(Object views, Object value) {
        TabBarView.applyViewsAlpha((View[]) views, (Integer) value);
    }

    static {
        ViewArrayIntCallback instance = new ViewArrayIntCallback();
        INSTANCE = instance;
    }
}
