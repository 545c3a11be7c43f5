package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import rx.functions.Func0;

/**
 * The birthdate of the user being edited.
 */
public final class BirthdayProvider implements Func0<Double> {

    private final ProfileEditFrag frag;

    public BirthdayProvider(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Double call() {
        return ProfileEditFrag.birthdate(frag);
    }
}
