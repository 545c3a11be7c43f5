/*
 * A stateless shared INSTANCE that maps each InterestProfile to the result of
 * ProfileFrag.toCardItem through the dWL function.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWL;

public final class ProfileItemMapper implements dWL {
    public static final ProfileItemMapper INSTANCE = new ProfileItemMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileFrag.toCardItem((InterestProfile) obj);
    }
}
