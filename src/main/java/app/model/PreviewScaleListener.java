/*
 * Handles load events for the tile view that loadScaledWithPreview lays over a zoomable drawee.
 * The tile view starts transparent; on its first ready event this listener scales it to the screen
 * width and reveals it once. If loading fails, it hides the view.
 */
package app.model;

import android.graphics.PointF;
import android.view.View;

final class PreviewScaleListener extends BufferSource.ImageEventListener {

    final ResponseCallback view;
    final BufferSource imageView;

    boolean firstRun = true;

    PreviewScaleListener(ResponseCallback view, BufferSource imageView) {
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public final void onReady() {
        // On the first ready event, scale the image to the screen width (width capped at 960).
        if (firstRun) {
            // For example, a 1080-wide screen and a 540-wide image give f = 2.0, while a 2000-wide
            // image is capped to 960, giving 1.125.
            float f = ViewUtils.getScreenWidth() / (!(view.imageSize.width > 960.0f) ? view.imageSize.width : 960.0f);
            if (f > imageView.maxScale) {
                imageView.setMaxScale(f);
            }
            imageView.setDoubleTapZoomScale(f);
            imageView.setScaleAndCenter(f, new PointF(0.0f, 0.0f));
            imageView.setAlpha(1.0f);
            firstRun = false;
        }
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        imageView.setVisibility(View.INVISIBLE);
    }
}
