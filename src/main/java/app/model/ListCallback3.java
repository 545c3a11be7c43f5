/*
 * Stateless action that forwards a sticker item list to CameraSession.updateList. INSTANCE allows
 * one shared object to be reused.
 */
package app.model;

import java.util.List;

final class ListCallback3 implements Action1<List<EffectItem>> {

    public static final ListCallback3 INSTANCE = new ListCallback3();

    public ListCallback3() {}

    @Override
    public final void call(List<EffectItem> stickerItems) {
        CameraSession.updateList(stickerItems);
    }
}
