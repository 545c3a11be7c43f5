/*
 * Action1 that casts each received object to a Bundle and passes it, with the held
 * NewAlbumPreviewAct, to NewAlbumPreviewAct.hideActionBar.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

public final class PreviewActBundleCallback implements Action1 {
    private final NewAlbumPreviewAct act;

    public PreviewActBundleCallback(final NewAlbumPreviewAct newAlbumPreviewAct) {
        this.act = newAlbumPreviewAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumPreviewAct.hideActionBar(this.act, (Bundle)o);
    }
}
