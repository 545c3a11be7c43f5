/*
 * Runnable that hands its captured callback to ImageEditAct.runAction, so the callback can go
 * anywhere a Runnable is accepted.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class CallRunnable2 implements Runnable {
    private final VoidCallback2 callback;

    public CallRunnable2(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ImageEditAct.runAction(callback);
    }
}
