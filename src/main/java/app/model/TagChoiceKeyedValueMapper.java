package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Files each old value under the key.
 */
public final class TagChoiceKeyedValueMapper implements Func1<String, KeyedValue> {

    private final String tag;

    public TagChoiceKeyedValueMapper(String tag) {
        this.tag = tag;
    }

    @Override
    public final KeyedValue call(String value) {
        return ProfileFrag.newUser(tag, value);
    }
}
