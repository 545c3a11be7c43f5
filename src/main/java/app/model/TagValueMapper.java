package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Func1;

/**
 * Maps each tag to its value.
 */
public final class TagValueMapper implements Func1<Label, String> {

    public static final TagValueMapper instance = new TagValueMapper();

    private TagValueMapper() {
    }

    @Override
    public final String call(Label label) {
        return ProfileEditFrag.tagValue(label);
    }
}
