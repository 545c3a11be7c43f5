/*
 * Global layout listener that calls MomentPhotoView.onBlurEnd on the held view each time its view
 * tree finishes a layout pass.
 */
package app.model;

import android.view.ViewTreeObserver;

public final class LayoutReadyListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    private final MomentPhotoView presenter;

    public LayoutReadyListener(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void onGlobalLayout() {
        MomentPhotoView.onBlurEnd(this.presenter);
    }
}
