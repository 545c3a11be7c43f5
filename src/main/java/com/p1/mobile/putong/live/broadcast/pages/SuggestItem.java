package com.p1.mobile.putong.live.broadcast.pages;

import java.io.Serializable;

import app.model.LiveRoom;
import app.model.LiveStatus;
import app.model.TypedRef;

/**
 * One row of the suggested list: the live room it names, its anchor, and its state (a
 * LivingState while it is on air, else null).
 */
public final class SuggestItem implements Serializable {
    public TypedRef room;
    public TypedRef owner;
    public Object state;

    public static SuggestItem of(LiveRoom live) {
        SuggestItem item = new SuggestItem();
        item.room = new TypedRef();
        item.room.id = live.id;
        item.owner = live.anchor != null ? live.anchor : new TypedRef();
        item.state = live.state == LiveStatus.onlive ? LivingState.INSTANCE : null;
        return item;
    }
}
