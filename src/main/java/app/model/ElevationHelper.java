package app.model;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * A view's elevation, read and set through ViewCompat (0 before Lollipop).
 */
final class ElevationHelper {

    private ElevationHelper() {
    }

    static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
