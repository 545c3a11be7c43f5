/*
 * Mapper bound to one Media item that returns MediaPickerAct.isSameUrl comparing that item with
 * each Media argument.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerAnfMapper implements Func1 {
    private final Media item;

    public PickerAnfMapper(Media item) {
        this.item = item;
    }

    @Override public final Object call(Object o) {
        return MediaPickerAct.isSameUrl(item, (Media) o);
    }
}
