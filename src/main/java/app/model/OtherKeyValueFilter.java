package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Keeps the values of other keys.
 */
public final class OtherKeyValueFilter implements Func1<KeyedValue, Boolean> {

    private final String tag;

    public OtherKeyValueFilter(String tag) {
        this.tag = tag;
    }

    @Override
    public final Boolean call(KeyedValue value) {
        return ProfileFrag.isDifferentUid(tag, value);
    }
}
