package app.model;

import com.p1.mobile.putong.newui.profile.NewProfilePreviewFrag;

/**
 * Shows the profile on the preview card.
 */
public final class PreviewProfileRunnable implements Runnable {

    private final NewProfilePreviewFrag frag;
    private final UserProfile profile;

    public PreviewProfileRunnable(NewProfilePreviewFrag frag, UserProfile profile) {
        this.frag = frag;
        this.profile = profile;
    }

    @Override
    public final void run() {
        NewProfilePreviewFrag.bindProfile(frag, profile);
    }
}
