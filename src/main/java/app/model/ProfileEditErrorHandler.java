/*
 * Stateless Action1 shared through INSTANCE. It casts each value to Throwable and passes it to the
 * static ProfileEditFrag.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

public final class ProfileEditErrorHandler implements Action1 {

    public static final ProfileEditErrorHandler INSTANCE = new ProfileEditErrorHandler();

    @Override
    public final void call(final Object object0) {
        ProfileEditFrag.ignoreError(((Throwable)object0));
    }
}
