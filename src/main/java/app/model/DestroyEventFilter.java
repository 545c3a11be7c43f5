package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Lets the destroy step of the lifecycle through.
 */
public final class DestroyEventFilter implements Func1<Object, Boolean> {

    public static final DestroyEventFilter instance = new DestroyEventFilter();

    public static DestroyEventFilter create() {
        return instance;
    }

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isDestroyEvent((EventType2) value);
    }
}
