/*
 * Shared stateless mapper that casts each argument to a raw List and returns
 * MediaPickerAct.toVideoAlbums for it.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.List;

public final class PickerFilesMapper implements Func1 {
    public static final PickerFilesMapper INSTANCE = new PickerFilesMapper();

    @Override public final Object call(Object raw) {
        return MediaPickerAct.toVideoAlbums((List) raw);
    }
}
