/*
 * Rx callback that expects a String per emission and hands it, with the captured fragment, to
 * openPhotoPreview.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class PhotoPreviewAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public PhotoPreviewAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.openPhotoPreview(this.fragment, (String) obj);
    }
}
