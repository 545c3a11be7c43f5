package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the job picker of the chosen category.
 */
public final class JobDetailEditor implements VoidCallback2 {
    private final ProfileEditFrag frag;

    public JobDetailEditor(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileEditFrag.editJobDetail(frag);
    }
}
