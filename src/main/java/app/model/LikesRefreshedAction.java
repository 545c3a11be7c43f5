package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Notes a finished likes refresh.
 */
public final class LikesRefreshedAction implements dWB {
    public static final LikesRefreshedAction INSTANCE = new LikesRefreshedAction();

    @Override
    public final void call(Object value) {
        NewHomeFrag.onLikesRefreshed((RefreshResult) value);
    }
}
