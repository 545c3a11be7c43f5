package com.p1.mobile.putong.core.ui.home.online;

import java.util.EnumMap;
import java.util.Map;

import app.model.PutongApp;
import rx.functions.Action1;

/**
 * The unread counts by kind of message, one set for the app, as the online page's prompts read
 * them: the letters waiting are the unread messages of the conversations
 * (ConversationRepository.unreadCounts), counted now and after each change once count() ran.
 */
public final class AppManager {
    public static final AppManager instance = new AppManager();

    public final Map<MessageType, UnreadInfo> unreads = new EnumMap<>(MessageType.class);
    private boolean counting;

    private AppManager() {
    }

    /** Follows the conversations' unread messages from now on; a second call does nothing. */
    public final synchronized void count() {
        if (counting || PutongApp.userSession == null) {
            return;
        }
        counting = true;
        PutongApp.userSession.conversations.unreadCounts().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer unread) {
                UnreadInfo info = new UnreadInfo();
                info.summary.count = unread == null ? 0 : unread;
                unreads.put(MessageType.letter, info);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                unreads.remove(MessageType.letter);
            }
        });
    }

    /** What the visitor page last heard of the account's visitors: how many there are. */
    public final Visitors visitors = new Visitors();
    /** The profiles of the visitors the visitor page listed, by id. */
    public final Users users = new Users();

    /** The count of the visitor page's last answer; null before any. */
    public static final class Visitors {
        private volatile Latest latest;

        public final Latest getLatest() {
            return latest;
        }

        public final void setLatest(int count) {
            latest = new Latest(count);
        }
    }

    public static final class Latest {
        public final int count;

        Latest(int count) {
            this.count = count;
        }
    }

    /** The visitors' profiles as the server sent them with the visitor list. */
    public static final class Users {
        private final java.util.Map<String, app.model.VisitorProfile> byId = new java.util.concurrent.ConcurrentHashMap<>();

        /** The visitor's profile; null for an id the visitor page has not listed. */
        public final app.model.VisitorProfile getUser(String id) {
            return id == null ? null : byId.get(id);
        }

        public final void put(app.model.VisitorProfile profile) {
            byId.put(profile.userId, profile);
        }
    }
}
