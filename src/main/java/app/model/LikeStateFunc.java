package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Maps the app state to its likes state.
 */
public final class LikeStateFunc implements Func1 {
    public static final LikeStateFunc INSTANCE = new LikeStateFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.likeState((AppState) value);
    }
}
