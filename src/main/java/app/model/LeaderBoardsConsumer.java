/*
 * Consumer that casts each emitted value to an ArrayList of GiftOrder and replaces the
 * LeaderBoardView's shown entries with it.
 */
package app.model;

import java.util.ArrayList;

final class LeaderBoardsConsumer implements Action1 {
    private final LeaderBoardView view;

    @Override
    public final void call(Object value) {
        final LeaderBoardView view = this.view;
        final ArrayList<GiftOrder> leaderBoards = (ArrayList<GiftOrder>) value;
        view.setLeaderBoards(leaderBoards);
    }

    public LeaderBoardsConsumer(final LeaderBoardView view) {
        this.view = view;
    }
}
