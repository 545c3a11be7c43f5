/*
 * Shared stateless mapper that casts each argument to a raw List and returns
 * MediaPickerAct.toPictureAlbums for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.List;

public final class PickerListMapper implements Func1 {
    public static final PickerListMapper INSTANCE = new PickerListMapper();

    @Override public final Object call(Object dirs) {
        return MediaPickerAct.toPictureAlbums((List) dirs);
    }
}
