package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the job category picker.
 */
public final class JobCategoryEditor implements VoidCallback2 {
    private final ProfileEditFrag frag;

    public JobCategoryEditor(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileEditFrag.pickJobCategory(frag);
    }
}
