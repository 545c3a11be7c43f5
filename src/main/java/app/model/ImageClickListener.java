/*
 * Click listener bound to one ImageView. Each click passes that image and the clicked view to
 * toggleCheckbox, so the two may be different views.
 */
package app.model;

import android.view.View;
import android.widget.ImageView;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class ImageClickListener implements View.OnClickListener {
    private final ImageView imageView;

    public ImageClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.toggleCheckbox(this.imageView, view);
    }
}
