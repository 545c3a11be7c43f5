package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Func1;

/**
 * Stateless Func1 shared through INSTANCE. It casts each value to Label and returns
 * ProfileEditFrag.isVoiceCategory for it.
 */
public final class ProfileEditMapper implements Func1 {

    public static final ProfileEditMapper INSTANCE = new ProfileEditMapper();

    @Override
    public final Object call(final Object object0) {
        return ProfileEditFrag.isVoiceCategory(((Label)object0));
    }
}
