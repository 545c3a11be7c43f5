package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Passes avatar load errors to onAvatarLoadError.
 */
public final class HomeAvatarErrorAction implements Action1 {

    public static final HomeAvatarErrorAction INSTANCE = new HomeAvatarErrorAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onAvatarLoadError((Throwable) value);
    }
}
