/*
 * Shared stateless mapper that casts each argument to ImageInfo and returns
 * MediaPickerBaseAct.getParentDir for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

public final class PickerBaseApgMapper implements Func1 {
    public static final PickerBaseApgMapper INSTANCE = new PickerBaseApgMapper();

    @Override public final Object call(Object ii) {
        return MediaPickerBaseAct.getParentDir((ImageInfo) ii);
    }
}
