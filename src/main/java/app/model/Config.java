package app.model;

/**
 * The conversations page's settings and services: its own preferences (the one-time online-match
 * tip), the notices' seen time, the message sync and the conversation loads. events is the app's
 * event tracker, as the application set it up before any page opened.
 */
public final class Config {
    public static final Config instance = new Config();
    public static EventTracker events = PutongApp.eventTracker;

    public final Prefs prefs = new Prefs();
    public final Notices notices = new Notices();
    public final Sync sync = new Sync();
    public final Conversations messages = new Conversations();

    public static final class Prefs {
        /** Whether the online-match tip is still to be shown; cleared once it has been. */
        public final BooleanPreference onlineMatch = new BooleanPreference("conversations_online_match_tip", true);
        /** When the user last saw the conversations, which ends their unread state. */
        public final LongPreference unreadClearedTime = new LongPreference("conversations_unread_cleared", 0L);
        /** onlineMatch as the page read it when it was last shown. */
        public Boolean lastOnline = false;

        /** Reads the tip flag again. */
        public final void refresh() {
            lastOnline = onlineMatch.get();
        }

        /** The matches the tab asks for: the online ones while the online-match tip is pending, else all. */
        public final String matchQuery() {
            return onlineMatch.get() ? "online" : "";
        }

        public final void clearUnread() {
            unreadClearedTime.set(DateUtils2.currentTimeMillis());
        }
    }

    public static final class Notices {
        public final LongPreference seenTime = new LongPreference("conversations_notices_seen", 0L);

        public final void markSeen() {
            seenTime.set(DateUtils2.currentTimeMillis());
        }
    }

    public static final class Sync {
        /** When the messages were last synced. */
        public final LongPreference lastSync = new LongPreference("conversations_last_sync", 0L);

        /** Syncs the session's messages; the session's sync fetches what came after its own last sync. */
        public final void syncSince(Long since) {
            PutongApp.userSession.sync();
            lastSync.set(DateUtils2.currentTimeMillis());
        }
    }

    public static final class Conversations {
        /** The first page of conversations for an empty cursor, else the page after the cursor. */
        public final dWe<ResultHolder<Conversation>> fetch(String cursor) {
            if (cursor == null || cursor.isEmpty()) {
                return PutongApp.userSession.messageService.refreshConversations();
            }
            return dWe.of(UserSession.send("GET", "conversations?after=" + SessionHolder2.query(cursor), null, SyncBundle.jsonCodec).map(answer -> {
                PutongApp.userSession.putUsers(answer);
                java.util.List<Conversation> items = answer.data == null || answer.data.conversations == null
                        ? new java.util.ArrayList<Conversation>() : answer.data.conversations;
                for (int i = 0; i < items.size(); i++) {
                    if (cursor.equals(items.get(i).id)) {
                        // A server that answers from the start: the page is what follows the cursor.
                        items = new java.util.ArrayList<>(items.subList(i + 1, items.size()));
                        break;
                    }
                }
                return new ResultHolder<>(items, ListMeta.obtain());
            }));
        }
    }
}
