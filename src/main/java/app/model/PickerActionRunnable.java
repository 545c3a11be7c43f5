/*
 * Callback that passes the activity and loader captured at construction to
 * MediaPickerAct.initLoader each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerActionRunnable implements VoidCallback2 {
    private final MediaPickerAct activity;
    private final MediaPickerLoader loader;

    public PickerActionRunnable(MediaPickerAct activity, MediaPickerLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override public final void call() {
        MediaPickerAct.initLoader(activity, loader);
    }
}
