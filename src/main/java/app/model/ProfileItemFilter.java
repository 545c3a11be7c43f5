package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWL;

/**
 * Stateless shared INSTANCE. Input must be a List passed to toItemList.
 */
public final class ProfileItemFilter implements dWL {
    public static final ProfileItemFilter INSTANCE = new ProfileItemFilter();

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileFrag.toItemList((java.util.List) obj);
    }
}
