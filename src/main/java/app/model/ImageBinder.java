package app.model;

import android.view.View;

/**
 * Binds an image url to a view through the app's image loader: an image view gets the image, any
 * other view gets it as its background. onLoaded hears whether the image arrived, onFailed gets
 * the url that did not.
 */
public final class ImageBinder {

    private ImageBinder() {
    }

    public static void bind(View view, String url, boolean small, boolean fade,
                            rx.functions.Action1<Boolean> onLoaded, rx.functions.Action1<String> onFailed) {
        ImageInfo.ImageUrl image = new ImageInfo.ImageUrl(url, null, null, 0, 0, !small);
        PutongApp.imageLoader.load(view, image, small, fade, onLoaded, onFailed);
    }
}
