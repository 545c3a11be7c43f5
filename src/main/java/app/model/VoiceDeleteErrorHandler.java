package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * A failed voice deletion is dropped; the row stays as it was.
 */
public final class VoiceDeleteErrorHandler implements Action1 {

    public static final VoiceDeleteErrorHandler instance = new VoiceDeleteErrorHandler();

    @Override
    public final void call(Object value) {
        ProfileEditFrag.ignoreError((Throwable) value);
    }
}
