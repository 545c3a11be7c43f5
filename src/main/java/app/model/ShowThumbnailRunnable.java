/*
 * Shows an image in a StickerIconView's thumbnail and then hides its spinner.
 */
package app.model;

import android.view.View;

public final class ShowThumbnailRunnable implements Runnable {
    private final StickerIconView iconView;
    private final boolean fromFile;
    private final String path;

    public ShowThumbnailRunnable(StickerIconView iconView, boolean fromFile, String path) {
        this.iconView = iconView;
        this.fromFile = fromFile;
        this.path = path;
    }

    @Override
    public final void run() {
        // Translation is reset to 0 so the thumbnail sits in place even if an earlier shift moved
        // it.
        iconView.thumbnail.setTranslationX(0.0F);
        if (fromFile) {
            PutongApp.ImageLoader.loadAnimatedImage(iconView.thumbnail, "file://" + path);
        } else {
            PutongApp.ImageLoader.loadImage(iconView.thumbnail, path);
        }
        iconView.spinner.setVisibility(View.GONE);
    }
}
