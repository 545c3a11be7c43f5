/*
 * Stateless two-argument function, shared through INSTANCE, that casts both inputs to
 * Act.ActivityRecord and returns the fragment class's compareRecords result.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumComparator implements Func2 {
    public static final AlbumComparator INSTANCE = new AlbumComparator();
    public AlbumComparator() {
    }

    @Override
    public final Object call(Object first, Object second) {
        return PhotoAlbumFrag.compareRecords((Act.ActivityRecord)first, (Act.ActivityRecord)second);
    }
}
