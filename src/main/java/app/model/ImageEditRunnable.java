/*
 * Shared stateless Runnable whose run calls ImageEditAct.releaseResources, which takes no activity
 * argument.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class ImageEditRunnable implements Runnable {
    public static final ImageEditRunnable INSTANCE = new ImageEditRunnable();

    @Override
    public final void run() {
        ImageEditAct.releaseResources();
    }
}
