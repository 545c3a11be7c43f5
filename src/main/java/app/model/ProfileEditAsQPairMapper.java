/*
 * Two-argument dWM adapter that casts both inputs to UserProfile7 and returns the result of
 * ProfileEditFrag.mergeUsers for them. It holds no state, so the one static instance serves every
 * caller.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWM;

public final class ProfileEditAsQPairMapper implements dWM {
    public static final ProfileEditAsQPairMapper instance;

    static {
        instance = new ProfileEditAsQPairMapper();
    }

    public ProfileEditAsQPairMapper() {
    }

    @Override
    public final Object ˊˋ(final Object arg, final Object arg1) {
        return ProfileEditFrag.mergeUsers((UserProfile7) arg, (UserProfile7) arg1);
    }
}
