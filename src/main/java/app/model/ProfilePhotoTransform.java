/*
 * Stateless Func1 shared through INSTANCE; it casts its input to Pair3 and returns
 * ProfileFrag.extractPhotos of it.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfilePhotoTransform implements Func1 {
    public static final ProfilePhotoTransform INSTANCE = new ProfilePhotoTransform();

    @Override
    public final Object call(Object value) {
        return ProfileFrag.extractPhotos((Pair3) value);
    }
}
