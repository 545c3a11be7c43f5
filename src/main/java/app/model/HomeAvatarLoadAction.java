package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Loads each new avatar URL into the empty view.
 */
public final class HomeAvatarLoadAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeAvatarLoadAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.loadAvatar(frag, (String) value);
    }
}
