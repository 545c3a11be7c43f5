/*
 * Action1 that casts each received object to a Bundle and passes it, with the held activity, to
 * NewAlbumSelectFrameAct.initEditor.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class SelectFrameBundleCallback implements Action1 {
    private final NewAlbumSelectFrameAct act;

    public SelectFrameBundleCallback(final NewAlbumSelectFrameAct newAlbumSelectFrameAct) {
        this.act = newAlbumSelectFrameAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumSelectFrameAct.initEditor(this.act, (Bundle)o);
    }
}
