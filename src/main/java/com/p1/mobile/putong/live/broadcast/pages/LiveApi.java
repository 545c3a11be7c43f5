package com.p1.mobile.putong.live.broadcast.pages;

import java.util.List;

import app.model.LiveRoom;
import app.model.MergeableRoomState;
import app.model.PutongApp;
import app.model.UserProfile7;
import app.model.fNL;

/**
 * The live square's page request, over the app's own square requests (the rooms of a category
 * under v2/lives on the app's servers).
 */
public final class LiveApi {
    public static final LiveApi instance = new LiveApi();

    private LiveApi() {
    }

    /**
     * The first page of the category's rooms, at most limit rows. The server's list is one page,
     * so the cursor, the tab and the other paging values narrow nothing.
     */
    public final fNL<SquareResponse> getSquare(String category, String tab, String cursor, int limit, String ext,
                                               boolean refresh, Object extra) {
        return new fNL<>(subscriber -> PutongApp.userSession.liveApi.fetchPage(category, 0, limit)
                .map(state -> toResponse(state, limit)).unsafeSubscribe(subscriber));
    }

    private static SquareResponse toResponse(MergeableRoomState state, int limit) {
        SquarePage page = new SquarePage();
        List<LiveRoom> lives = state.rooms;
        if (lives != null) {
            for (LiveRoom live : lives.subList(0, Math.min(limit, lives.size()))) {
                page.rooms.add(live);
                page.items.add(SuggestItem.of(live));
            }
        }
        if (state.gifts != null) {
            for (UserProfile7 user : state.gifts) {
                page.users.add(LiveUser.of(user));
            }
        }
        return new SquareResponse(page);
    }
}
