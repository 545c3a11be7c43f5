/*
 * Callback that starts editing on the captured ImageEditAct through its static startEdit helper.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class ImageEditCallAction implements VoidCallback2 {
    private final ImageEditAct act;

    public ImageEditCallAction(ImageEditAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        ImageEditAct.startEdit(act);
    }
}
