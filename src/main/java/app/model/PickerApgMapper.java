/*
 * Shared stateless mapper that casts each argument to ImageInfo and returns
 * MediaPickerAct.toRawItem for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerApgMapper implements Func1 {
    public static final PickerApgMapper INSTANCE = new PickerApgMapper();

    @Override public final Object call(Object info) {
        return MediaPickerAct.toRawItem((ImageInfo) info);
    }
}
