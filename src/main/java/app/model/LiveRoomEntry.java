/*
 * Groups a room, its LiveRoom and a chat session, and compares entries by room id and LiveRoom id
 * when both parts are set, ignoring extraInfo.
 */
package app.model;

import android.text.TextUtils;

public final class LiveRoomEntry {
    public Collection2 roomInfo;
    public LiveRoom userInfo;
    public ChatSession extraInfo;
    
    public LiveRoomEntry() {}
    
    public LiveRoomEntry(Collection2 room, LiveRoom talk, ChatSession info) {
        this.roomInfo = room;
        this.userInfo = talk;
        this.extraInfo = info;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LiveRoomEntry)) return false;
        
        LiveRoomEntry entry = (LiveRoomEntry)obj;
        // If either entry lacks roomInfo or userInfo, equality falls back to identity from Object.
        if (entry.roomInfo == null || 
                entry.userInfo == null || 
                this.roomInfo == null || 
                this.userInfo == null) return super.equals(obj);
        
        return TextUtils.equals(this.roomInfo.id, entry.roomInfo.id) && 
                TextUtils.equals(this.userInfo.id, entry.userInfo.id);
    }
    
    @Override
    public final int hashCode() {
        if (this.roomInfo == null || this.userInfo == null) return super.hashCode();
        
        int h = this.roomInfo.id == null ? 0 : this.roomInfo.id.hashCode();
        // Mirrors equals so equal entries hash alike; ids r and u give 31 * hash(r) + hash(u),
        // with a null id counted as 0.
        return 31 * h + (this.userInfo.id == null ? 0 : this.userInfo.id.hashCode());
    }
}
