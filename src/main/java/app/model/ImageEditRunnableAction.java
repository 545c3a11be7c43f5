/*
 * Runnable that finishes editing on the captured ImageEditAct by calling ImageEditAct.finishEdit
 * when it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class ImageEditRunnableAction implements Runnable {
    private final ImageEditAct act;

    public ImageEditRunnableAction(ImageEditAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        ImageEditAct.finishEdit(act);
    }
}
