package app.model;

import android.os.Build;
import android.view.View;

/**
 * The status bar over a window, set through the window's decor view.
 */
public final class StatusBars {

    private StatusBars() {
    }

    /**
     * light: dark icons on a light status bar (the light-status-bar flag); otherwise light icons.
     * Before Android 6 the bar has no light mode and stays as it is.
     */
    public static void setLightMode(View decorView, boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
