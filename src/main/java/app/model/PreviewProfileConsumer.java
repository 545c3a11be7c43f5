package app.model;

import com.p1.mobile.putong.newui.profile.NewProfilePreviewFrag;

/**
 * Shows each edited profile on the preview.
 */
public final class PreviewProfileConsumer implements Action1<UserProfile> {

    private final NewProfilePreviewFrag frag;

    public PreviewProfileConsumer(NewProfilePreviewFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(UserProfile profile) {
        NewProfilePreviewFrag.bindData(frag, profile);
    }
}
