package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;
import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct$1;

public final class CaptionClearRunnable
        implements Runnable {
    private final NewCaptionAct$1 dialogHolder;

    public CaptionClearRunnable(NewCaptionAct$1 dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    public final void run() {
        NewCaptionAct$1 listener = this.dialogHolder;
        // The dialog may be null; the draft and the caption text are cleared whether or not one
        // was showing.
        if (listener.this$0.dialog != null) {
            listener.this$0.dialog.dismiss();
        }
        NewCaptionAct.setDraft((NewCaptionAct) listener.this$0, (Draft) null);
        listener.this$0.captionText.setText(null);
    }
}
