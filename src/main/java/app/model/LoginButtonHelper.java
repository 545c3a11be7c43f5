package app.model;

import android.view.View;

/**
 * Small view helpers of the login and sign-up forms: showing and enabling their buttons and
 * hints, and where a view sits inside the form's root.
 */
public final class LoginButtonHelper {

    /** A view's place inside a root view, in pixels. */
    public static final class Bounds {
        public final int x;
        public final int y;
        public final int w;
        public final int h;

        public Bounds(int x, int y, int w, int h) {
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
        }
    }

    private LoginButtonHelper() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    public static void setEnabled(View view, boolean enabled) {
        ViewUtils.setEnabled(view, enabled);
    }

    /** The login option under the form shows only where the flow offers it. */
    public static void setup(View loginButton, boolean showLoginOption) {
        setVisible(loginButton, showLoginOption);
    }

    /** Where view is inside root: its offset from root's top left and its size. */
    public static Bounds boundsIn(View view, View root) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        return new Bounds(at[0] - origin[0], at[1] - origin[1], view.getWidth(), view.getHeight());
    }
}
