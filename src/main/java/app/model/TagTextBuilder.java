package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import java.util.List;

/**
 * Builds the text of the personality tags for a line budget.
 */
public final class TagTextBuilder implements Func2<Integer, Boolean, android.text.SpannableStringBuilder> {
    private final List tags;

    public TagTextBuilder(List tags) {
        this.tags = tags;
    }

    @Override
    public final android.text.SpannableStringBuilder call(Integer index, Boolean showAll) {
        return ProfileEditFrag.buildTagText(tags, index, showAll);
    }
}
