package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Fetches one photo of the profile ahead, with the priority of its position.
 */
public final class PhotoPrefetchAction implements ItemAction<Action2> {

    public static final PhotoPrefetchAction INSTANCE = new PhotoPrefetchAction();

    @Override
    public final void call(Action2 item) {
        NewProfileOptFrag.trackMediaItem(item);
    }
}
