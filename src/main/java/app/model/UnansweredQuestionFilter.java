package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Keeps the questions the edited user has not answered.
 */
public final class UnansweredQuestionFilter implements Func1<Object, Boolean> {
    private final ProfileEditFrag frag;

    public UnansweredQuestionFilter(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isUnanswered(frag, (Question2) value);
    }
}
