package app.model;

import android.view.View;

/**
 * Told of a single tap on a zoomable image, with the tap's position in the view.
 */
public interface PageChangeCallback {
    void onTap(View view, float x, float y);
}
