/*
 * Shared stateless mapper that casts each argument to TaggedCollection and returns
 * MediaPickerAct.toPictureItem for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerTpMapper2 implements Func1 {
    public static final PickerTpMapper2 INSTANCE = new PickerTpMapper2();

    @Override public final Object call(Object fi) {
        return MediaPickerAct.toPictureItem((TaggedCollection) fi);
    }
}
