package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the add-answer chain once the questions are loaded.
 */
public final class QuestionsHandler implements Action1 {
    private final ProfileEditFrag frag;

    public QuestionsHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.onQuestionsLoaded(frag, (java.util.List) value);
    }
}
