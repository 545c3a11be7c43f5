/*
 * Shared stateless mapper that casts each argument to VideoInfo2 and returns
 * MediaPickerBaseAct.getVideoParentDir for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

public final class PickerBaseAtoMapper implements Func1 {
    public static final PickerBaseAtoMapper INSTANCE = new PickerBaseAtoMapper();

    @Override public final Object call(Object vi) {
        return MediaPickerBaseAct.getVideoParentDir((VideoInfo2) vi);
    }
}
