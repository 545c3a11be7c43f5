package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Fetches one photo of the profile ahead, with the priority of its position.
 */
public final class PhotoPrefetchAction implements ItemAction<Pair3> {

    public static final PhotoPrefetchAction INSTANCE = new PhotoPrefetchAction();

    @Override
    public final void call(Pair3 item) {
        NewProfileOptFrag.trackMediaItem(item);
    }
}
