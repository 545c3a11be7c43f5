package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

/**
 * Stateless shared instance that forwards a Long to NewProfileFrag.handleLongValue.
 */
public final class ProfileLongCallback implements ValueAction {
    public static final ProfileLongCallback INSTANCE = new ProfileLongCallback();

    @Override
    public final void call(Object timestamp) {
        NewProfileFrag.handleLongValue((Long)timestamp);
    }
}
