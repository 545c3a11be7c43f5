/*
 * ResultCallable4 holding a SurveyAnswer. Its call returns whatever ProfileEditFrag.getAnswerValue
 * gives for that answer.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditSupplier implements ResultCallable4 {
    private final SurveyAnswer profile;

    public ProfileEditSupplier(final SurveyAnswer k0) {
        super();
        this.profile = k0;
    }

    @Override
    public final Object call() {
        return ProfileEditFrag.getAnswerValue(this.profile);
    }
}
