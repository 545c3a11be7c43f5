package app.model;

import android.view.View;

/**
 * The system bars around a window.
 */
public final class SystemUi {
    private SystemUi() {
    }

    /** Hides the status and navigation bars (sticky immersive), or brings them back. */
    public static void setImmersive(View decorView, boolean immersive) {
        if (decorView == null) {
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(immersive ? visibility | flags : visibility & ~flags);
    }
}
