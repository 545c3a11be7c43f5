/*
 * Stateless Action1 shared through INSTANCE that casts each value to Throwable and passes it to
 * the static NewProfileFrag.handleProfileError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action1;

public final class ProfileErrorHandler implements Action1 {
    public static final ProfileErrorHandler INSTANCE = new ProfileErrorHandler();

    @Override
    public final void call(Object throwable) {
        NewProfileFrag.handleProfileError((Throwable)throwable);
    }
}
