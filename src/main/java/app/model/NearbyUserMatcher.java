package app.model;

import android.text.TextUtils;

/**
 * True for the list entry with the same id as the user it was made for.
 */
public final class NearbyUserMatcher implements Func1 {
    private final UserProfile7 user;

    public NearbyUserMatcher(UserProfile7 user) {
        this.user = user;
    }

    @Override
    public final Object call(Object item) {
        return TextUtils.equals(((UserProfile7) item).id, user.id);
    }
}
