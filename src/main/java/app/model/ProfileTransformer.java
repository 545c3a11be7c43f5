/*
 * Func1 that casts each value to DefaultHolder and returns what ProfileAct.transformProfile makes
 * of it for the stored ProfileAct.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileAct;
import rx.functions.Func1;

public final class ProfileTransformer implements Func1 {
    private final ProfileAct act;

    public ProfileTransformer(ProfileAct act) {
        this.act = act;
    }

    @Override
    public final Object call(Object value) {
        return ProfileAct.transformProfile(this.act, (DefaultHolder)value);
    }
}
