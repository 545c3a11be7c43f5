/*
 * Runnable that stores an Action1 and a String and, on run, passes both to invokeCallback.
 * Delivery is deferred until the Runnable is executed.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionStringRunnable implements Runnable {
    private final Action1 consumer;
    private final String value;

    public CaptionStringRunnable(Action1 cb, String s) {
        this.consumer = cb;
        this.value = s;
    }

    @Override
    public final void run() {
        NewCaptionAct.invokeCallback(consumer, value);
    }
}
