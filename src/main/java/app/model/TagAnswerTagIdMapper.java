package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps each answer to the id of its tag.
 */
public final class TagAnswerTagIdMapper implements Func1<TagAnswer, String> {

    public static final TagAnswerTagIdMapper ˏ = new TagAnswerTagIdMapper();

    private TagAnswerTagIdMapper() {
    }

    @Override
    public final String call(TagAnswer answer) {
        return ProfileFrag.getValue(answer);
    }
}
