package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionClearRunnable
        implements Runnable {
    private final NewCaptionAct dialogHolder;

    public CaptionClearRunnable(NewCaptionAct dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    public final void run() {
        NewCaptionAct listener = this.dialogHolder;
        // The dialog may be null; the picked location and its label are cleared whether or not one
        // was showing.
        if (listener.dialog != null) {
            listener.dialog.dismiss();
        }
        NewCaptionAct.setDraftHolder(listener, (ContactInfo) null);
        listener.locationView.setText(null);
    }
}
