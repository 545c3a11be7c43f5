/*
 * Stateless Action1 shared through INSTANCE that casts each value to Long and hands it to
 * NewProfileFrag.handleLongValue.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action1;

public final class ProfileLongCallback implements Action1 {
    public static final ProfileLongCallback INSTANCE = new ProfileLongCallback();

    @Override
    public final void call(Object timestamp) {
        NewProfileFrag.handleLongValue((Long)timestamp);
    }
}
