/*
 * Shared stateless mapper that casts each argument to VideoInfo2 and returns
 * MediaPickerAct.toMediaItem for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerAtoMapper implements Func1 {
    public static final PickerAtoMapper INSTANCE = new PickerAtoMapper();

    @Override public final Object call(Object info) {
        return MediaPickerAct.toMediaItem((VideoInfo2) info);
    }
}
