package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Passes the picks that expire on their own (expiresAt > 0).
 */
public final class ExpiringPickFilter implements Func1<UserProfile, Boolean> {

    public static final ExpiringPickFilter INSTANCE = new ExpiringPickFilter();

    @Override
    public final Boolean call(UserProfile value) {
        return PicksFrag.hasSuperLike(value);
    }
}
