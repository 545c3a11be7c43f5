/*
 * Stateless Action1 shared through INSTANCE that casts each value to Throwable and passes it to
 * ProfileFrag.ignoreErrorB.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorHandler3 implements Action1 {
    public static final ProfileErrorHandler3 INSTANCE = new ProfileErrorHandler3();

    @Override
    public final void call(Object value) {
        ProfileFrag.ignoreErrorB((Throwable) value);
    }
}
