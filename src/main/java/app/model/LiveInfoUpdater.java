/*
 * Applies room info to the live view: sets the title, then an avatar image. A room with a cover
 * supplies the image and decides whether the checking and overlay views show. A room without a
 * cover falls back to the current user's first picture.
 */
package app.model;

import android.text.TextUtils;

final class LiveInfoUpdater implements Action1 {
    private final LivePublishPresenter presenter;

    public LiveInfoUpdater(LivePublishPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        final LivePublishPresenter livePublishPresenter = presenter;
        Collection2 album = (Collection2) o;
        RoomCover cover = album.cover;
        ImageInfo playable;
        if (cover != null) {
            playable = cover.media;
            // A pending cover shows the checking and overlay views; any other status hides both.
            if (cover.status == ApprovalStatus.pending) {
                livePublishPresenter.view.setCheckingVisible(true);
                livePublishPresenter.view.setOverlayVisible(true);
            } else {
                livePublishPresenter.view.setCheckingVisible(false);
                livePublishPresenter.view.setOverlayVisible(false);
            }
        } else {
            // With no cover the checking and overlay flags are left unchanged; get(0) throws if
            // the user has no pictures.
            playable = PutongApp.userSession.eventBus.currentUser().pictures.get(0).asPlayable();
        }
        LiveControlView liveControlView = livePublishPresenter.view;
        String title = album.title;
        String url = playable.url;
        liveControlView.liveView.setTitle(title);
        // The title is always set, but an empty or null url keeps whatever avatar was already
        // shown.
        if (!TextUtils.isEmpty(url)) {
            liveControlView.liveView.setAvatarUrl(url);
        }
    }
}
