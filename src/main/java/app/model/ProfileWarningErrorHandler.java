/*
 * Stateless Action1 shared through INSTANCE that casts each value to Throwable and hands it to
 * ProfileFrag.ignoreErrorA.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileWarningErrorHandler implements Action1 {
    public static final ProfileWarningErrorHandler INSTANCE = new ProfileWarningErrorHandler();

    @Override
    public final void call(Object value) {
        ProfileFrag.ignoreErrorA((Throwable) value);
    }
}
