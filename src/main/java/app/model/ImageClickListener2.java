/*
 * Click listener that captures a RadarView, an ImageView and a callback object at construction
 * and, on each click, hands all three plus the clicked view to ErrorLogger2.onImageClick, so that
 * method sees both the stored image and the view that was actually clicked.
 */
package app.model;

import android.view.View;
import android.widget.ImageView;

final class ImageClickListener2 implements View.OnClickListener {
    private final RadarView radarView;
    private final ImageView imageView;
    private final dWz callback;

    public ImageClickListener2(RadarView radarView, ImageView imageView, dWz callback) {
        this.radarView = radarView;
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ErrorLogger2.onImageClick(this.radarView, this.imageView, this.callback, view);
    }
}
