/*
 * Stateless Func1 shared through INSTANCE; it casts its input to UserProfile7 and returns
 * ProfileFrag.getUserTags of it.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileUserTransform implements Func1 {
    public static final ProfileUserTransform INSTANCE = new ProfileUserTransform();

    @Override
    public final Object call(Object value) {
        return ProfileFrag.getUserTags((UserProfile7) value);
    }
}
