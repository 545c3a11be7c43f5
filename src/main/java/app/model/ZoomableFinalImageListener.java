package app.model;

import android.graphics.drawable.Animatable;

/**
 * The listener of an image that ImageLoader shows in a drawee view: once the final image is set, a
 * zoomable view learns its size, as ZoomStateListener does.
 */
public final class ZoomableFinalImageListener extends BaseControllerListener {
    private final ImageLoader imageLoader;
    private final BaseImageView view;

    public ZoomableFinalImageListener(ImageLoader imageLoader, BaseImageView view) {
        this.imageLoader = imageLoader;
        this.view = view;
    }

    @Override
    public final void onFinalImageSet(String id, Object obj, Animatable animatable) {
        if (view instanceof ShowcaseResult) {
            new ZoomStateListener((ShowcaseResult) view).onFinalImageSet(id, obj, animatable);
        }
    }
}
