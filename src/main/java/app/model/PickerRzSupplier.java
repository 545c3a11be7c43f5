/*
 * Shared stateless RxJava Func0 that returns whatever MediaPickerAct.createPictureAlbumsSubject
 * returns, each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import rx.functions.Func0;

public final class PickerRzSupplier implements Func0 {
    public static final PickerRzSupplier INSTANCE = new PickerRzSupplier();

    @Override public final Object call() {
        return MediaPickerAct.createPictureAlbumsSubject();
    }
}
