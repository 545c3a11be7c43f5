/*
 * Three-argument function that casts its inputs to UserLimits and two Booleans and returns what
 * the fragment's static combineResults builds from them.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumCombineFunc implements Func3 {
    private final PhotoAlbumFrag frag;
    public AlbumCombineFunc(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object limits, Object first, Object second) {
        return PhotoAlbumFrag.combineResults(this.frag, (UserLimits)limits, (Boolean)first, (Boolean)second);
    }
}
