package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Maps a profile to its avatar URL.
 */
public final class HomeAvatarUrlFunc implements Func1 {

    public static final HomeAvatarUrlFunc INSTANCE = new HomeAvatarUrlFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.avatarUrl((UserProfile) value);
    }
}
