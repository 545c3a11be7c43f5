/*
 * Runnable that calls CaptionAct's static callSuperBackPressed for the captured activity each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionBackPressRunnable implements Runnable {
    private final CaptionAct activity;

    public CaptionBackPressRunnable(CaptionAct captionAct) {
        this.activity = captionAct;
    }

    public final void run() {
        CaptionAct.callSuperBackPressed(this.activity);
    }
}
