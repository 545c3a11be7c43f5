/*
 * Rx Func1 that maps each Media value to the result of ProfileEditFrag.isNormalPhoto for it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Func1;

public final class ProfileEditResultMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileEditFrag.isNormalPhoto((Media) obj);
    }

    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final ProfileEditResultMapper INSTANCE = new ProfileEditResultMapper();
}
