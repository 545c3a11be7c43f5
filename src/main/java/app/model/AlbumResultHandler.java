/*
 * Forwards each Bundle result to NewAlbumAct.setupFragment, together with the activity it was
 * built with.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.NewAlbumAct;

public final class AlbumResultHandler implements dWB {
    private final NewAlbumAct activity;

    public AlbumResultHandler(NewAlbumAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        NewAlbumAct.setupFragment(this.activity, (Bundle)o);
    }
}
