package app.model;

import rx.Observable;

/**
 * Feeds a live room's gift leaderboard into its view. A presenter starts by joining its view;
 * once the room is live, init() binds the room's leaderboard to the view for the host's
 * lifetime, which bindLifecycle ties the stream to.
 */
public abstract class BaseLivePresenter {
    protected final LiveMessageController data;
    protected final LeaderBoardView view;

    protected BaseLivePresenter(LiveMessageController data, LeaderBoardView view) {
        this.data = data;
        this.view = view;
    }

    public void start() {
        view.presenter = this;
    }

    /** Shows each leaderboard the room sends, while the host lives. */
    public void init() {
        bindLifecycle(data.leaderboard).subscribe(view::setLeaderBoards, ErrorLogger2::logError);
    }

    protected abstract <V> Observable<V> bindLifecycle(Observable<V> observable);

    /** The id of the live the room is in, or null before the room is entered. */
    public final String getLiveId() {
        LiveRoom room = data.getCurrentRoom();
        return room == null ? null : room.room.id;
    }

    /** The row type the leaderboard's items take in this presenter's host. */
    public abstract int getItemType();
}
