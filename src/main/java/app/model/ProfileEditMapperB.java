package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Func1;

/**
 * Stateless Func1 shared through INSTANCE. It casts each value to EventType2 and returns
 * ProfileEditFrag.isLoaded for it.
 */
public final class ProfileEditMapperB implements Func1 {

    public static final ProfileEditMapperB INSTANCE = new ProfileEditMapperB();

    @Override
    public final Object call(final Object object0) {
        return ProfileEditFrag.isLoaded(((EventType2)object0));
    }
}
