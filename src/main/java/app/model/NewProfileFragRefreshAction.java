/*
 * No-argument callback that calls NewProfileFrag.openPhotoAlbum with the fragment captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileFragRefreshAction implements VoidCallback2 {
    private final NewProfileFrag frag;

    public NewProfileFragRefreshAction(NewProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewProfileFrag.openPhotoAlbum(frag);
    }
}
