package app.model;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * The zoom a preview screen opens and closes with, from and back to the view it was opened from.
 */
public final class ZoomAnimations {

    private ZoomAnimations() {
    }

    /** A view that zooms in from, and out to, its origin in root; null when there is none to zoom. */
    public interface Zoomable {
        ValueAnimator createZoomIn(ViewGroup root);

        ValueAnimator createZoomOut(ViewGroup root);
    }
}
