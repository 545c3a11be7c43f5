/*
 * Runnable that calls ImageEditAct.saveFile with the activity and file captured at construction;
 * the file is fixed then, not chosen at run time.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

import java.io.File;

public final class ImageEditFileRunnable implements Runnable {
    private final ImageEditAct act;
    private final File file;

    public ImageEditFileRunnable(ImageEditAct act, File file) {
        this.act = act;
        this.file = file;
    }

    @Override
    public final void run() {
        ImageEditAct.saveFile(act, file);
    }
}
