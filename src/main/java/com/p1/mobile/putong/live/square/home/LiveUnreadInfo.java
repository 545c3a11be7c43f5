package com.p1.mobile.putong.live.square.home;

/**
 * The live tab's unread news: the lives not seen yet, and the square tab's own unread count.
 */
public final class LiveUnreadInfo {
    public int count;
    public final TabUnread tabUnread = new TabUnread();

    /** The unread count of the square's tab strip. */
    public static final class TabUnread {
        public int count;
    }
}
