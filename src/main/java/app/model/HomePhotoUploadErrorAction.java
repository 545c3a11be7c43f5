package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Passes avatar upload errors to onAvatarReplaceError.
 */
public final class HomePhotoUploadErrorAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomePhotoUploadErrorAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onAvatarReplaceError(frag, (Throwable) value);
    }
}
