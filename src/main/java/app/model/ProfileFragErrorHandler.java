/*
 * Stateless Action1 shared through INSTANCE that casts each value to Throwable and forwards it to
 * NewProfileFrag.handleFragError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action1;

public final class ProfileFragErrorHandler implements Action1 {
    public static final ProfileFragErrorHandler INSTANCE = new ProfileFragErrorHandler();

    @Override
    public final void call(Object throwable) {
        NewProfileFrag.handleFragError((Throwable)throwable);
    }
}
