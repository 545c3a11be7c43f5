/*
 * Stateless action, reused through INSTANCE, that casts each received value to Act.ActivityRecord
 * and hands it to handleResult.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumResultAction implements Action1 {
    public static final AlbumResultAction INSTANCE = new AlbumResultAction();
    public AlbumResultAction() {
    }

    @Override
    public final void call(Object record) {
        PhotoAlbumFrag.handleResult((Act.ActivityRecord)record);
    }
}
