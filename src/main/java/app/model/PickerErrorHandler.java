/*
 * Error callback that casts each error to Throwable and hands it, with the captured activity, to
 * MediaPickerAct.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerErrorHandler implements Action1 {
    private final MediaPickerAct activity;

    public PickerErrorHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object error) {
        MediaPickerAct.onLoadError(activity, (Throwable) error);
    }
}
