/*
 * Opens the cover-editing screen: it logs a cover-change click event with the anchor's user id,
 * then starts LiveCoverAct for a result with the presenter model's current room.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

final class LiveCoverClick implements View.OnClickListener {
    private final LiveControlView view;

    @Override
    public final void onClick(View clicked) {
        PutongApp.eventTracker.track(false, "live.live_cover_change.click", false,
                new Object[]{"anchorId", PutongApp.accountManager.getUserId()});
        LivePublishPresenter presenter = view.presenter;
        LiveRoom room;
        // A null current room falls back to LiveRoom.DEFAULT_INSTANCE, so the cover screen always gets a room.
        if (presenter.model.getCurrentRoom() == null) {
            room = LiveRoom.DEFAULT_INSTANCE;
        } else {
            room = presenter.model.getCurrentRoom();
        }
        // The result comes back to the fragment under request code 100, so its result handling has
        // to match that code.
        view.fragment.startActivityForResult(LiveCoverAct.createIntent(view.getContext(), room), 100);
    }

    public LiveCoverClick(LiveControlView view) {
        this.view = view;
    }
}
