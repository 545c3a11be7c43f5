/*
 * Stateless Func1 shared through INSTANCE; it casts its input to Boolean and returns
 * ProfileFrag.identityBooleanB applied to it.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFlagTransform implements Func1 {
    public static final ProfileFlagTransform INSTANCE = new ProfileFlagTransform();

    @Override
    public final Object call(Object value) {
        return ProfileFrag.identityBooleanB((Boolean) value);
    }
}
