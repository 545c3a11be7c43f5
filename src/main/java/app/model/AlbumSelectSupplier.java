/*
 * ResultCallable4 bound to one NewAlbumSelectFrameAct. Each call runs styleMenuTitle on it again
 * and returns that result, with nothing cached between calls.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class AlbumSelectSupplier
     implements ResultCallable4 {
    private final NewAlbumSelectFrameAct selectAct;
    public AlbumSelectSupplier(NewAlbumSelectFrameAct act) { this.selectAct = act; }

    @Override
    public final Object call() {
        return NewAlbumSelectFrameAct.styleMenuTitle(selectAct);
    }
}
