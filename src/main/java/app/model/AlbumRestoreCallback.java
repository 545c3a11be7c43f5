/*
 * Action1 bound to one NewPostAlbumFrag: each emitted value is cast to Bundle and passed with the
 * fragment to initLoaders.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumRestoreCallback
        implements Action1 {
    private final NewPostAlbumFrag fragment;

    public AlbumRestoreCallback(NewPostAlbumFrag newPostAlbumFrag) {
        this.fragment = newPostAlbumFrag;
    }

    public final void call(Object object) {
        // A value that is not a Bundle fails the cast with ClassCastException, while null passes
        // through unchanged.
        NewPostAlbumFrag.initLoaders(this.fragment, (Bundle) object);
    }
}
