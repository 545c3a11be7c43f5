package com.p1.mobile.putong.live.broadcast.pages;

import android.text.TextUtils;

import java.util.List;

import app.model.LiveRoom;

/**
 * The suggested rooms: the rows in their order, with the rooms and anchors they name.
 */
public final class SuggestResult {
    private final List<SuggestItem> items;
    private final List<LiveRoom> rooms;
    private final List<LiveUser> users;

    public SuggestResult(List<SuggestItem> items, List<LiveRoom> rooms, List<LiveUser> users) {
        this.items = items;
        this.rooms = rooms;
        this.users = users;
    }

    public final List<SuggestItem> items() {
        return this.items;
    }

    /** The room of the id, or null when the page does not hold it. */
    public final LiveRoom findRoom(String id) {
        for (LiveRoom room : this.rooms) {
            if (TextUtils.equals(room.id, id)) {
                return room;
            }
        }
        return null;
    }

    /** The anchor of the id, or null when the page does not hold it. */
    public final LiveUser findUser(String id) {
        for (LiveUser user : this.users) {
            if (TextUtils.equals(user.id, id)) {
                return user;
            }
        }
        return null;
    }
}
