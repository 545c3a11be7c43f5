/*
 * Stateless Action1 shared through INSTANCE that casts each value to Throwable and hands it to
 * ProfileFrag.ignoreErrorD.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorLogger implements Action1 {
    public static final ProfileErrorLogger INSTANCE = new ProfileErrorLogger();

    @Override
    public final void call(Object value) {
        ProfileFrag.ignoreErrorD((Throwable) value);
    }
}
