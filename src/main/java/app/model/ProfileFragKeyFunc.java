/*
 * Func1 that casts each value to a Label and maps it through ProfileFrag.mapLabelWithKey with the
 * key fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

public final class ProfileFragKeyFunc implements Func1 {
    private final String key;

    public ProfileFragKeyFunc(String key) {
        this.key = key;
    }

    @Override
    public final Object call(Object value) {
        return ProfileFrag.mapLabelWithKey(this.key, (Label)value);
    }
}
