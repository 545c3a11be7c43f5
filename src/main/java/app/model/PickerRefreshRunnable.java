/*
 * Runnable that calls MediaPickerAct.scrollToTop with the activity captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerRefreshRunnable implements Runnable {
    private final MediaPickerAct activity;

    public PickerRefreshRunnable(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        MediaPickerAct.scrollToTop(activity);
    }
}
