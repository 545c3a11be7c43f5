/*
 * RxJava Action1 that holds a fragment and a SurveyAnswer.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

public final class ProfileEditProfileCall implements Action1 {
    private final ProfileEditFrag fragment;
    private final SurveyAnswer profile;

    public ProfileEditProfileCall(final ProfileEditFrag this_, final SurveyAnswer k0) {
        super();
        this.fragment = this_;
        this.profile = k0;
    }

    @Override
    public final void call(final Object object0) {
        // Each emitted value is cast to String and passed, with the captured fragment and
        // SurveyAnswer, to ProfileEditFrag.saveAnswer. A non-String value throws
        // ClassCastException.
        ProfileEditFrag.saveAnswer(this.fragment, this.profile, ((String)object0));
    }
}
