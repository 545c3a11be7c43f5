package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Refreshes the likes for each reloaded state.
 */
public final class RefreshLikesFunc implements Func1 {

    public static final RefreshLikesFunc INSTANCE = new RefreshLikesFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.refreshLikes((AppState) value);
    }
}
