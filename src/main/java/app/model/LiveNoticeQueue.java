package app.model;

import java.util.ArrayDeque;

/**
 * The room's notices waiting for the chat input bar. showNext shows the oldest one; when the bar
 * hides a notice it asks for the next.
 */
public final class LiveNoticeQueue {

    private final ArrayDeque<ProtoMessage> notices = new ArrayDeque<>();

    private final LiveChatInputBar inputBar;

    public LiveNoticeQueue(LiveChatInputBar inputBar) {
        this.inputBar = inputBar;
    }

    public final void add(ProtoMessage notice) {
        notices.add(notice);
    }

    /** Shows the first waiting notice once the room's panels are started. */
    public final void start() {
        if (inputBar != null && !inputBar.isNoticeShown()) {
            showNext();
        }
    }

    public final void showNext() {
        ProtoMessage next = notices.poll();
        if (next != null && inputBar != null) {
            inputBar.showNotice(next);
        }
    }
}
