package com.p1.mobile.putong.core.ui.home.online;

/**
 * The unread messages of one kind: their summary (how many).
 */
public final class UnreadInfo {
    public final Summary summary = new Summary();

    public static final class Summary {
        public int count;
    }
}
