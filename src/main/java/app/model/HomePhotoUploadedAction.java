package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import java.util.ArrayList;

/**
 * Finishes the avatar replacement after the upload.
 */
public final class HomePhotoUploadedAction implements Action1 {

    private final NewHomeBaseFrag frag;
    private final ArrayList selected;

    public HomePhotoUploadedAction(NewHomeBaseFrag frag, ArrayList selected) {
        this.frag = frag;
        this.selected = selected;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onAvatarReplaced(frag, selected, (Unit) value);
    }
}
