/*
 * Click listener bound to one ImageEditAct; each click forwards that activity and the clicked view
 * to ImageEditAct.handleViewClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class ImageEditViewClickAction implements View.OnClickListener {
    private final ImageEditAct act;

    public ImageEditViewClickAction(ImageEditAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        ImageEditAct.handleViewClick(act, view);
    }
}
