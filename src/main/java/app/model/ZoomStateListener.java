package app.model;

import android.graphics.drawable.Animatable;

/**
 * Tells a zoomable image the size of the image it finally shows, which turns its zoom on; other
 * views are left as they are.
 */
public final class ZoomStateListener extends BaseControllerListener {
    private final ShowcaseResult view;

    public ZoomStateListener(ShowcaseResult view) {
        this.view = view;
    }

    @Override
    public final void onFinalImageSet(String id, Object obj, Animatable animatable) {
        com.facebook.imagepipeline.image.ImageInfo imageInfo = (com.facebook.imagepipeline.image.ImageInfo) obj;
        if (imageInfo != null && view instanceof ResponseCallback) {
            ResponseCallback responseCallback = (ResponseCallback) view;
            responseCallback.zoomState.enabled = true;
            responseCallback.zoomState.update(imageInfo.getWidth(), imageInfo.getHeight());
        }
    }
}
