package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Keeps the media that are neither drafts nor failed uploads.
 */
public final class NormalMediaFilter implements Func1<Object, Boolean> {

    public static final NormalMediaFilter instance = new NormalMediaFilter();

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isNormalMedia((Media) value);
    }
}
