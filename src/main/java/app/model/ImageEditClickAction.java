/*
 * Click listener bound to one ImageEditAct; each click passes that activity and the clicked view
 * to ImageEditAct.handleEditClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class ImageEditClickAction implements View.OnClickListener {
    private final ImageEditAct act;

    public ImageEditClickAction(ImageEditAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        ImageEditAct.handleEditClick(act, view);
    }
}
