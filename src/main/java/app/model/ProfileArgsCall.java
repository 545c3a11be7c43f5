/*
 * ResultCallable4 that captures a user id and flag, returning ProfileFrag.fetchUserInfo's result
 * for them whenever called.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileArgsCall implements ResultCallable4 {
    private final String userId;
    private final boolean flag;

    @Override
    public final Object call() {
        return ProfileFrag.fetchUserInfo(this.userId, this.flag);
    }

    public ProfileArgsCall(String userId, boolean flag) {
        this.userId = userId;
        this.flag = flag;
    }
}
