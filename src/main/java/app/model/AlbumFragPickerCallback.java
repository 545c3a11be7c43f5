/*
 * Action1 that casts each received object to MediaPickerBaseAct.Folder and passes it, together
 * with the held NewAlbumFrag, to NewAlbumFrag.onFolderSelected.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

public final class AlbumFragPickerCallback implements Action1 {
    private final NewAlbumFrag frag;

    public AlbumFragPickerCallback(final NewAlbumFrag newAlbumFrag) {
        this.frag = newAlbumFrag;
    }

    @Override
    public void call(final Object o) {
        NewAlbumFrag.onFolderSelected(this.frag, (MediaPickerBaseAct.Folder)o);
    }
}
