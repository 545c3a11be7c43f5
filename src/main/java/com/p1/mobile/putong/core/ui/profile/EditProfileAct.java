/*
 * A profile screen that always reports review mode and otherwise inherits everything from
 * ProfileAct.
 */
package com.p1.mobile.putong.core.ui.profile;

import com.p1.mobile.putong.ui.profile.ProfileAct;

public class EditProfileAct extends ProfileAct {

    @Override
    public final boolean isReviewMode() {
        return true;
    }

}
