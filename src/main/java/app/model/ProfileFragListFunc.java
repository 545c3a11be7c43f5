/*
 * Func1 that casts each value to a Label and maps it through ProfileFrag.mapLabelWithList with the
 * list fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;
import rx.functions.Func1;

public final class ProfileFragListFunc implements Func1 {
    private final List list;

    public ProfileFragListFunc(List list) {
        this.list = list;
    }

    @Override
    public final Object call(Object value) {
        return ProfileFrag.mapLabelWithList(this.list, (Label)value);
    }
}
