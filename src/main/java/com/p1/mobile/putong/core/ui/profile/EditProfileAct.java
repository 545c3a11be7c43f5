package com.p1.mobile.putong.core.ui.profile;

public class EditProfileAct extends ProfileAct {

    @Override
    public final boolean isReviewMode() {
        // Fixed to true; no intent extra is consulted for this screen.
        return true;
    }

}
