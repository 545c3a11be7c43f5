/*
 * Shared stateless mapper that casts each argument to TaggedCollection and returns
 * MediaPickerAct.toVideoItem for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerTpMapper implements Func1 {
    public static final PickerTpMapper INSTANCE = new PickerTpMapper();

    @Override public final Object call(Object fi) {
        return MediaPickerAct.toVideoItem((TaggedCollection) fi);
    }
}
