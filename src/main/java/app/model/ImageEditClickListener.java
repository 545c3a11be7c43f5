/*
 * Stateless click listener shared through INSTANCE; each click hands the view to
 * ImageEditAct.handleImageClick without any activity reference.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class ImageEditClickListener implements View.OnClickListener {
    public static final ImageEditClickListener INSTANCE = new ImageEditClickListener();

    @Override
    public final void onClick(View view) {
        ImageEditAct.handleImageClick(view);
    }
}
