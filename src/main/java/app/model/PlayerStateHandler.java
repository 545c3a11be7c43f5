/*
 * Reacts to PlayState snapshots from LivePublishPresenter. State 1 clears the live title and shows
 * the current user's first picture as the avatar. State 2 completes stateSubject and closes the
 * interrupt dialog; other states are ignored.
 */
package app.model;

import android.text.TextUtils;

final class PlayerStateHandler implements Action1 {

    private final LivePublishPresenter presenter;

    public PlayerStateHandler(LivePublishPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        final LivePublishPresenter livePublishPresenter = presenter;
        switch (((PlayState) o).state) {
            case 1: {
                LiveControlView liveControlView = livePublishPresenter.view;
                // Expects the current user to have at least one picture, since get(0) throws on an
                // empty list.
                String url = PutongApp.userSession.eventBus.currentUser().pictures.get(0).asPlayable().url;
                liveControlView.liveView.setTitle("");
                if (!TextUtils.isEmpty(url)) {
                    liveControlView.liveView.setAvatarUrl(url);
                }
                break;
            }
            case 2:
                // Completing stateSubject ends the resume chain, and later onNext calls from
                // ResumeTask are ignored.
                livePublishPresenter.stateSubject.onCompleted();
                if (livePublishPresenter.interruptDialog != null && livePublishPresenter.interruptDialog.isShowing()) {
                    livePublishPresenter.interruptDialog.dismiss();
                }
                // Cleared whether or not the dialog was showing.
                livePublishPresenter.interruptDialog = null;
                break;
            default:
                break;
        }
    }
}
