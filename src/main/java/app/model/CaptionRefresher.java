/*
 * Runnable that calls CaptionAct's static showKeyboardDelayed for the captured activity each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionRefresher implements Runnable {
    private final CaptionAct activity;

    public CaptionRefresher(CaptionAct captionAct) {
        this.activity = captionAct;
    }

    public final void run() {
        CaptionAct.showKeyboardDelayed(this.activity);
    }
}
