/*
 * Callback that sends the text captured at construction as a comment through
 * MomentDetailAct.sendComment. Later input edits do not change what is sent.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class StringAction implements VoidCallback2 {
    private final MomentDetailAct activity;
    private final String text;

    public StringAction(MomentDetailAct activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void call() {
        MomentDetailAct.sendComment(this.activity, this.text);
    }
}
