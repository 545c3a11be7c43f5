package com.p1.mobile.putong.live.broadcast.pages;

import java.io.Serializable;

import app.model.LiveRoom;

/**
 * What the suggestion dialog shows of one suggested room: its row, the live room and its anchor,
 * with the room's first label as the tag and its remark as the description.
 */
public final class SuggestLiveInfo implements Serializable {
    public final SuggestItem item;
    public final LiveRoom room;
    public final LiveUser owner;
    public final String tag;
    public final String description;

    public SuggestLiveInfo(SuggestItem item, LiveRoom room, LiveUser owner) {
        this.item = item;
        this.room = room;
        this.owner = owner;
        this.tag = room != null && room.basicLabels != null && !room.basicLabels.isEmpty() ? room.basicLabels.get(0).value : null;
        this.description = room != null ? room.remark : null;
    }

    public final String roomId() {
        return this.room != null ? this.room.id : this.item.room.id;
    }

    /** The room's stream, which the dialog previews; null when the room has none. */
    public final String videoUrl() {
        if (this.room == null || this.room.streamUrl == null) {
            return null;
        }
        return this.room.streamUrl.pullFlvUrl != null ? this.room.streamUrl.pullFlvUrl : this.room.streamUrl.pullHlsUrl;
    }

    public final String coverUrl() {
        return this.room != null && this.room.snapshot != null ? this.room.snapshot.url : null;
    }

    public final String title() {
        return this.room != null ? this.room.name : null;
    }

    public final LiveUser host() {
        return this.owner;
    }
}
