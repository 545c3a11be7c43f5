package app.model;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The signed-in user's local store: the tables of profiles, cards, conversations, place visits,
 * list paging, memberships and private questions the repositories keep, and the one thread the
 * store's writes run on, in the order they were handed in.
 */
public final class SessionDatabase {

    /** The profiles as the profile pages read them, and the users the chat pages keep. */
    public final RecordTable<UserProfile> profiles = new RecordTable<>(profile -> profile.id);
    public final RecordTable<UserProfile> users = profiles;
    public final RecordTable<UserProfile> userDao = profiles;
    public final RecordTable<UserProfile7> store = new RecordTable<>(user -> user.id);
    public final RecordTable<UserProfile7> conversationStore = store;
    public final RecordTable<UserProfile7> userStore = store;
    public final RecordTable<UserProfile7> contentStore = store;
    /** The moments stored on the device, by their local ids. */
    public final RecordTable<Moment> momentDao = new RecordTable<>(moment -> String.valueOf(moment.localId));
    public final RecordTable<Moment> moments = momentDao;
    /** The cards the card search found, and the conversations. */
    public final RecordTable<Card> cardDao = RecordTable.records();
    public final RecordTable<Conversation> conversations = RecordTable.records();
    /** The places the user's friends were seen at, and the paging of the lists by list id. */
    public final RecordTable<PlaceVisit> visitStore = RecordTable.records();
    public final RecordTable<ListMeta> metaStore = new RecordTable<>(meta -> meta.id);
    public final RecordTable<LetterInfo> membershipCache = new RecordTable<>(membership -> membership.id);
    public final RecordTable<PrivateQuestion> questionCache = new RecordTable<>(question -> question.id);
    /** The texts of the profile questions, as the answers on a profile show them. */
    public final RecordTable<Question2> questionTexts = RecordTable.records();
    /** The readers of the in-memory rows name the store itself. */
    public final SessionDatabase cache = this;

    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    /** Runs the task on the store's thread, after the ones handed in before it. */
    public final void execute(final VoidCallback2 task) {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                task.call();
            }
        });
    }

    public final void enqueue(VoidCallback2 task) {
        execute(task);
    }

    /** Whether the user may chat with the other user: they have a conversation that is not blocked. */
    public final boolean isChatEnabled(String otherUser) {
        for (Conversation conversation : conversations.query(null, null, -1)) {
            if (otherUser != null && otherUser.equals(conversation.otherUser)) {
                return conversation.status != RelationStatus.blocked && conversation.status != RelationStatus.pending_blocked
                        && conversation.status != RelationStatus.peeking_blocked;
            }
        }
        return false;
    }

    /** Fetches the chats the server has for the user; they land in the conversations table. */
    public final dWe<List<Conversation>> sync() {
        return UserSession.start(dWe.of(SessionHolder2.send("GET", "conversations", null, SyncBundle.jsonCodec)
                .map(answer -> answer == null || answer.data == null || answer.data.conversations == null
                        ? new java.util.ArrayList<Conversation>() : answer.data.conversations)), loaded -> {
            for (Conversation conversation : loaded) {
                conversations.save(conversation, null);
            }
        });
    }

    /** Runs the changes at once, with no other change of the store between them. */
    public final synchronized void runInTransaction(Runnable changes) {
        changes.run();
    }
}
