package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import rx.functions.Action1;

/**
 * Saves the picked birthdate to the user being edited.
 */
public final class BirthdaySaver implements Action1<Double> {

    private final ProfileEditFrag frag;

    public BirthdaySaver(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Double birthdate) {
        ProfileEditFrag.saveBirthdate(frag, birthdate);
    }
}
