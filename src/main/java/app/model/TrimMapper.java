package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Trims each text.
 */
public final class TrimMapper implements Func1<Object, String> {

    public static final TrimMapper instance = new TrimMapper();

    @Override
    public final String call(Object value) {
        return ProfileEditFrag.trim((String) value);
    }
}
