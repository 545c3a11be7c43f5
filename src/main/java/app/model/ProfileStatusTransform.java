/*
 * Stateless Func1 shared through INSTANCE; it casts its input to Estate and returns
 * ProfileFrag.toPlaceRequest of it.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStatusTransform implements Func1 {
    public static final ProfileStatusTransform INSTANCE = new ProfileStatusTransform();

    @Override
    public final Object call(Object value) {
        return ProfileFrag.toPlaceRequest((Estate) value);
    }
}
