package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-screen preview of one picture: the picture in a zoomable layout (dragLayout), which a
 * drag down dismisses and which zooms in from, and back out to, the view it was opened from.
 */
public class PhotoPreviewView extends FrameLayout implements ZoomAnimations.Zoomable {
    public final ResponseCallback dragLayout;

    public PhotoPreviewView(Context context) {
        super(context);
        dragLayout = new ResponseCallback(context);
        addView(dragLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void setPicture(Picture picture) {
        PutongApp.imageLoader.loadImage(dragLayout, picture.url);
    }

    public final void setZoomAnimationKey(String key) {
        dragLayout.setZoomAnimationKey(key);
    }

    public final void setOnTapListener(final Runnable listener) {
        dragLayout.setOnViewTapListener((view, x, y) -> listener.run());
    }

    @Override
    public final ValueAnimator createZoomIn(ViewGroup root) {
        return dragLayout.createEnterAnimator(root);
    }

    @Override
    public final ValueAnimator createZoomOut(ViewGroup root) {
        return dragLayout.createExitAnimator(root);
    }
}
