/*
 * Popup dismiss listener that forwards the fragment and the Rx Subscription captured at
 * construction to onPopupDismiss, so that handler gets the same subscription whenever this popup
 * closes.
 */
package app.model;

import android.widget.PopupWindow;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;
import rx.Subscription;

public final class AlbumDismissListener implements PopupWindow.OnDismissListener {
    private final PhotoAlbumFrag frag;
    private final Subscription subscription;
    public AlbumDismissListener(PhotoAlbumFrag frag, Subscription subscription) {
        this.frag = frag;
        this.subscription = subscription;
    }

    @Override
    public final void onDismiss() {
        PhotoAlbumFrag.onPopupDismiss(this.frag, this.subscription);
    }
}
