package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in user's conversations: the matches that have no message yet and the chats, kept in
 * the session's local store, newest first. The lists come from the servers; the screens watch
 * them here, with the counters they keep of the conversations page.
 */
public final class ConversationRepository extends ScopedSubscriber {

    /** How often the conversations page was opened since the app started. */
    public final BehaviorSubject<Integer> openCount = BehaviorSubject.create(0);
    public final BooleanPreference showSearchGuide;
    /** When the match list last showed its membership item. */
    public final LongPreference lastShownTime;
    /** The tips the conversations page shows once: over its menu, and over the list. */
    public final BooleanPreference menuTip;
    public final BooleanPreference conversationTip;
    /** The chats whose latest messages the user has not answered yet. */
    public final Observable<List<Conversation>> unrepliedList;
    /** The number of cards the user liked, for the match list's first slot. */
    public final CardSource cardSource = new CardSource();
    /** The same count as a stream, for the red-point build of the match list. */
    public final Observable<Integer> cardSourceB = Observable.defer(() -> cardSource.load());

    public ConversationRepository(UserSession session) {
        super(session);
        showSearchGuide = new BooleanPreference("conversations_search_guide_" + session.userId, Boolean.TRUE);
        lastShownTime = new LongPreference("conversations_vip_item_shown_" + session.userId, 0L);
        menuTip = new BooleanPreference("conversations_menu_tip_" + session.userId, Boolean.TRUE);
        conversationTip = new BooleanPreference("conversations_list_tip_" + session.userId, Boolean.TRUE);
        unrepliedList = getConversations().map(all -> {
            List<Conversation> unreplied = new ArrayList<>();
            for (Conversation conversation : all) {
                if (conversation.localHasMessage && conversation.unreadMessages > 0) {
                    unreplied.add(conversation);
                }
            }
            return unreplied;
        });
    }

    /** The conversations page opened once more; its once-only tips go by this count. */
    public final void updateTipState() {
        openCount.onNext(openCount.getValue() + 1);
    }

    private RecordTable<Conversation> table() {
        return owner.database.conversations;
    }

    // ---- the lists

    /** All conversations, newest first, now and after each change. */
    public final dWe<List<Conversation>> getConversations() {
        return dWe.of(Observable.defer(() -> table().allVisits.observe()).map(rows -> {
            List<Conversation> sorted = new ArrayList<>(rows);
            Collections.sort(sorted, (a, b) -> Double.compare(b.latestTime, a.latestTime));
            return sorted;
        }));
    }

    public final dWe<ResultHolder<Conversation>> conversations() {
        return dWe.of(getConversations().map(list -> new ResultHolder<>(list, null)));
    }

    public final dWe<ResultHolder<Conversation>> observeConversations() {
        return conversations();
    }

    public final dWe<List<Conversation>> observeChanges() {
        return getConversations();
    }

    /** The chats: the conversations with messages. */
    public final dWe<List<Conversation>> chatConversations() {
        return dWe.of(getConversations().map(list -> select(list, true)));
    }

    /** The conversations that have no message yet. */
    public final dWe<List<Conversation>> matchConversations() {
        return dWe.of(getConversations().map(list -> select(list, false)));
    }

    /** The chats as the main screen's banner reads them: a page of conversations. */
    public final dWe<PagedList<Conversation>> chatList() {
        return dWe.of(chatConversations().map(list -> new PagedList<>(list)));
    }

    /** The matches that have no message yet, as the banner reads them: a page of matches. */
    public final dWe<PagedList<Match>> matchList() {
        return dWe.of(matchConversations().map(list -> {
            List<Match> matches = new ArrayList<>();
            for (Conversation conversation : list) {
                Match match = new Match();
                match.id = conversation.id;
                match.seen = Boolean.TRUE.equals(conversation.read);
                match.createdTime = conversation.createdTime;
                match.lastMessageTime = conversation.latestTime;
                matches.add(match);
            }
            return new PagedList<>(matches);
        }));
    }

    /** The other tab of the conversations page: the matches with no message yet. */
    public final dWe<ResultHolder<Conversation>> observeOtherConversations() {
        return dWe.of(matchConversations().map(list -> new ResultHolder<>(list, null)));
    }

    /** The match count of the match list's header: the matches with no message yet. */
    public final dWe<ResultHolder<Conversation>> cardCountStream() {
        return observeOtherConversations();
    }

    /** The header's second count under the friend-notice experiment: every conversation, matches and chats. */
    public final dWe<ResultHolder<Conversation>> cardCountStreamNew() {
        return conversations();
    }

    /** The header's second count otherwise: the chats, the conversations with messages. */
    public final dWe<ResultHolder<Conversation>> cardCountStreamOld() {
        return dWe.of(chatConversations().map(list -> new ResultHolder<>(list, null)));
    }

    private static List<Conversation> select(List<Conversation> all, boolean withMessages) {
        List<Conversation> selected = new ArrayList<>();
        for (Conversation conversation : all) {
            if (conversation.localHasMessage == withMessages) {
                selected.add(conversation);
            }
        }
        return selected;
    }

    /** The unread messages of all conversations, counted now and after each change. */
    public final dWe<Integer> unreadCounts() {
        return dWe.of(getConversations().map(list -> {
            int unread = 0;
            for (Conversation conversation : list) {
                unread += conversation.unreadMessages;
            }
            return unread;
        }));
    }

    /** Whether a match the user has not opened yet is in the list. */
    public final dWe<Boolean> hasNewMatches() {
        return dWe.of(matchConversations().map(list -> {
            for (Conversation conversation : list) {
                if (!Boolean.TRUE.equals(conversation.read)) {
                    return true;
                }
            }
            return false;
        }));
    }

    // ---- one conversation

    public final Conversation find(String id) {
        return table().get(id);
    }

    /** The conversation with the user, or null when they have none. */
    public final Conversation getConversation(String userId) {
        for (Conversation conversation : table().query(null, null, -1)) {
            if (userId != null && userId.equals(conversation.otherUser)) {
                return conversation;
            }
        }
        return null;
    }

    public final dWe<Conversation> observeConversation(final String userId) {
        return dWe.of(getConversations().map(list -> getConversation(userId)));
    }

    /** Whether the user's conversation with the other user is blocked. */
    public final boolean isBlocked(String userId) {
        Conversation conversation = getConversation(userId);
        return conversation != null && (conversation.status == RelationStatus.blocked
                || conversation.status == RelationStatus.pending_blocked || conversation.status == RelationStatus.peeking_blocked);
    }

    /** Opens a match with the user unless they already have a conversation. */
    public final void createEntryIfAbsent(UserProfile7 user) {
        if (getConversation(user.id) != null) {
            return;
        }
        Conversation conversation = new Conversation();
        conversation.id = user.id;
        conversation.otherUser = user.id;
        conversation.status = RelationStatus.matched;
        conversation.createdTime = PutongApp.clock.currentTimeMillis();
        conversation.latestTime = conversation.createdTime;
        table().save(conversation, null);
    }

    /** The user's profile changed: the watchers of the user's conversation get it again. */
    public final void updateCard(UserProfile7 user) {
        Conversation conversation = getConversation(user.id);
        if (conversation != null) {
            conversation.localUserUpdatedTime = PutongApp.clock.currentTimeMillis();
            table().save(conversation, null);
        }
    }

    // ---- loads

    /** Fetches the conversations, with their users; they take the place of the kept ones. */
    public final dWe<ResultHolder<Conversation>> refreshConversations() {
        dWe<ResultHolder<Conversation>> loaded = dWe.of(UserSession.send("GET", "conversations", null, SyncBundle.jsonCodec).map(answer -> {
            owner.putUsers(answer);
            List<Conversation> items = answer.data == null || answer.data.conversations == null
                    ? new ArrayList<Conversation>() : answer.data.conversations;
            List<String> ids = new ArrayList<>();
            for (Conversation conversation : items) {
                conversation.localHasMessage = conversation.latestTime > conversation.createdTime;
                ids.add(conversation.id);
            }
            for (Conversation kept : table().query(null, null, -1)) {
                if (!ids.contains(kept.id)) {
                    table().delete(kept.id);
                }
            }
            return new ResultHolder<>(items, ListMeta.obtain());
        }));
        return UserSession.start(loaded, new Action1<ResultHolder<Conversation>>() {
            @Override
            public void call(ResultHolder<Conversation> loaded) {
                for (Conversation conversation : loaded.items) {
                    table().save(conversation, null);
                }
            }
        });
    }

    public final dWe<Signal> refresh() {
        return dWe.of(refreshConversations().map(loaded -> Signal.INSTANCE));
    }

    public final void sync() {
        refreshConversations();
    }

    public final void reload() {
        refreshConversations();
    }

    /** Starts fetching the conversations, so the page has them when it opens. */
    public final void preload() {
        refreshConversations();
    }

    /** Sends the message to the user; the callback runs once it is sent. */
    public final dWe<ChatMessage> send(String userId, ChatMessage message, Runnable sent) {
        // the message's own form: sent by the account into the conversation with the user (see ChatMessage.getSelf)
        message.otherUser = userId;
        message.owner = PutongApp.accountManager.getUserId();
        message.cid = userId;
        return UserSession.start(UserSession.send("POST", "messages", message.toJson(), ChatMessage.jsonSchema), new Action1<ChatMessage>() {
            @Override
            public void call(ChatMessage answer) {
                if (sent != null) {
                    sent.run();
                }
            }
        });
    }

    /** Fetches the matches again (see refreshConversations). */
    public final dWe<ResultHolder<Conversation>> fetchMatchCards() {
        return refreshConversations();
    }

    // ---- the match list's tabs

    /** The matches, liked both ways (the match list's first tab), newest first. */
    public final dWe<ResultHolder<Conversation>> fetchLikedCards() {
        return withStatus(RelationStatus.matched);
    }

    /** The cards the user passed (the match list's second tab), newest first. */
    public final dWe<ResultHolder<Conversation>> fetchPassedCards() {
        return withStatus(RelationStatus.disliked);
    }

    private dWe<ResultHolder<Conversation>> withStatus(RelationStatus status) {
        return dWe.of(getConversations().map(list -> {
            List<Conversation> selected = new ArrayList<>();
            for (Conversation conversation : list) {
                if (conversation.status == status) {
                    selected.add(conversation);
                }
            }
            return new ResultHolder<>(selected, ListMeta.empty());
        }));
    }

    /** The conversation with this id, now and after each change (null once it is gone). */
    public final dWe<Conversation> getMatchInfo(String id) {
        return dWe.of(getConversations().map(list -> find(id)));
    }

    /** The conversation with the other user, now and after each change. */
    public final dWe<Conversation> getMatchSummary(String userId) {
        return observeConversation(userId);
    }

    /** The likes of the conversation with this id: how many (like and super like), and whether one was a super like. */
    public final dWe<Pair3<Integer, Boolean>> getLikeCount(String id) {
        return dWe.of(getMatchInfo(id).map(conversation -> {
            if (conversation == null) {
                return new Pair3<>(Integer.valueOf(-1), Boolean.FALSE);
            }
            int count = (conversation.likeTime > 0 ? 1 : 0) + (conversation.superLikeTime > 0 ? 1 : 0);
            return new Pair3<>(Integer.valueOf(count), Boolean.valueOf(conversation.superLikeTime > 0));
        }));
    }

    /** The count of the liked cards, as cardSource hands it out. */
    public final class CardSource {
        public dWe<Integer> load() {
            return dWe.of(withStatus(RelationStatus.liked).map(holder -> holder.list.size()));
        }
    }

    /** The kept conversations once the fetch is done. */
    public final dWe<List<Conversation>> load() {
        return dWe.of(refreshConversations().flatMap(loaded -> getConversations().take(1)));
    }

    /** The messages of the conversation with this id (the other user's), as the old conversation row reads them. */
    public final dWe<ListItem<Comment>> observeComments(String id) {
        return dWe.of(owner.messageSender.getUserMessages(id).map(messages -> {
            List<Comment> comments = new ArrayList<>();
            for (ChatMessage message : messages) {
                comments.add(Comment.fromChatMessage(message));
            }
            return new ListItem<>(comments);
        }));
    }
}
