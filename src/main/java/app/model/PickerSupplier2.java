/*
 * RxJava Func0 that returns, on each call, whatever MediaPickerAct.refreshSelection yields for the
 * captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import rx.functions.Func0;

public final class PickerSupplier2 implements Func0 {
    private final MediaPickerAct activity;

    public PickerSupplier2(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final Object call() {
        return MediaPickerAct.refreshSelection(activity);
    }
}
