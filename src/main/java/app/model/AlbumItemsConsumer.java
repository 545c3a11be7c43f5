/*
 * Action1 bound to one NewAlbumFrag. It hands each emitted List to applyAlbumList on that
 * fragment, and any other argument type throws ClassCastException before the call.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

import java.util.List;

public final class AlbumItemsConsumer implements Action1 {
    private final NewAlbumFrag albumFrag;

    public AlbumItemsConsumer(NewAlbumFrag fragment) {
        this.albumFrag = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewAlbumFrag.applyAlbumList(albumFrag, (List) obj);
    }
}
