/*
 * Part of the stand-in for the app's servers (see ReplacementServer): what the accounts did to one
 * another, kept in memory. The card routes fill it with likes, passes and super likes, a match and
 * its conversation when both sides like; the chat routes add the conversations' messages.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.ChatMessage;
import app.model.ChatState;

public final class Social {

    /** A conversation of two matched accounts and its messages, oldest first. */
    public static final class Chat {
        public final String id;
        public final String first;
        public final String second;
        public final double createdTime;
        public final List<ChatMessage> messages = new ArrayList<>();
        /** How many of the messages each account has read. */
        public final Map<String, Integer> read = new HashMap<>();

        Chat(String id, String first, String second, double createdTime) {
            this.id = id;
            this.first = first;
            this.second = second;
            this.createdTime = createdTime;
        }

        public String other(String userId) {
            return first.equals(userId) ? second : first;
        }
    }

    /** Each account's answer to another's card: from → (to → liked or disliked). */
    private final Map<String, Map<String, ChatState>> answers = new LinkedHashMap<>();
    /** The super likes, as "from>to". */
    private final Set<String> superLikes = new java.util.LinkedHashSet<>();
    /** The conversations by the key of their two accounts, in the order they were made. */
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    /** The blocks, as "from>to", and the reports: who reported whom, and the reason's JSON. */
    private final Set<String> blocks = new HashSet<>();
    public final List<String[]> reports = new ArrayList<>();
    private int nextMessage;

    public synchronized void block(String from, String to, boolean block) {
        if (block)
            blocks.add(from + ">" + to);
        else
            blocks.remove(from + ">" + to);
    }

    /** Whether either of the two blocked the other. */
    public synchronized boolean blocked(String a, String b) {
        return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a);
    }

    /** The follows, as "from>to", in the order they were made. */
    private final Set<String> follows = new java.util.LinkedHashSet<>();

    public synchronized void follow(String from, String to, boolean follow) {
        if (follow)
            follows.add(from + ">" + to);
        else
            follows.remove(from + ">" + to);
    }

    /** Whom the account follows. */
    public synchronized List<String> following(String userId) {
        List<String> found = new ArrayList<>();
        for (String follow : follows)
            if (follow.startsWith(userId + ">"))
                found.add(follow.substring(userId.length() + 1));
        return found;
    }

    /** Each account's answers to the private questions: question → the option chosen. */
    public final Map<String, Map<String, String>> privateAnswers = new HashMap<>();

    public synchronized void report(String from, String to, String reason) {
        reports.add(new String[]{from, to, reason});
    }

    /** Ends the match of the two: their conversation goes, and the answers they gave each other. */
    public synchronized boolean unmatch(String a, String b) {
        answers.getOrDefault(a, new HashMap<>()).remove(b);
        answers.getOrDefault(b, new HashMap<>()).remove(a);
        return chats.remove(key(a, b)) != null;
    }

    public synchronized ChatState answer(String from, String to) {
        Map<String, ChatState> given = answers.get(from);
        return given == null ? null : given.get(to);
    }

    /** The accounts that liked the account and have no answer from it yet, in the order they liked. */
    public synchronized List<String> likers(String userId) {
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, ChatState>> given : answers.entrySet())
            if (given.getValue().get(userId) == ChatState.liked && answer(userId, given.getKey()) == null
                    && !blocked(userId, given.getKey()))
                found.add(given.getKey());
        return found;
    }

    /** The accounts the account liked that have not matched it (yet), in the order it liked them. */
    public synchronized List<String> liked(String userId) {
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, ChatState> given : answers.getOrDefault(userId, new HashMap<>()).entrySet())
            if (given.getValue() == ChatState.liked && !chats.containsKey(key(userId, given.getKey()))
                    && !blocked(userId, given.getKey()))
                found.add(given.getKey());
        return found;
    }

    /** The accounts that super liked the account, in the order they did, blocked ones left out. */
    public synchronized List<String> superLikers(String userId) {
        List<String> found = new ArrayList<>();
        for (String superLike : superLikes)
            if (superLike.endsWith(">" + userId) && !blocked(userId, superLike.substring(0, superLike.indexOf('>'))))
                found.add(superLike.substring(0, superLike.indexOf('>')));
        return found;
    }

    public synchronized boolean superLiked(String from, String to) {
        return superLikes.contains(from + ">" + to);
    }

    /** Keeps the answer; a like returned by a like makes the two a match with a conversation. */
    public synchronized Chat answer(String from, String to, ChatState state, boolean superLike, double now) {
        answers.computeIfAbsent(from, k -> new LinkedHashMap<>()).put(to, state);
        if (superLike)
            superLikes.add(from + ">" + to);
        if (state == ChatState.liked && answer(to, from) == ChatState.liked)
            return chats.computeIfAbsent(key(from, to), k -> new Chat(k, to, from, now));
        return null;
    }

    /** Takes back the account's answer to the other's card; false when there is none or it made a match. */
    public synchronized boolean takeBack(String from, String to) {
        if (answer(from, to) == null || chats.containsKey(key(from, to)))
            return false;
        answers.get(from).remove(to);
        superLikes.remove(from + ">" + to);
        return true;
    }

    public synchronized Chat chat(String a, String b) {
        return blocked(a, b) ? null : chats.get(key(a, b));
    }

    /** The conversations the account is in. */
    public synchronized List<Chat> chats(String userId) {
        List<Chat> found = new ArrayList<>();
        for (Chat chat : chats.values())
            if ((chat.first.equals(userId) || chat.second.equals(userId)) && !blocked(chat.first, chat.second))
                found.add(chat);
        return found;
    }

    public synchronized String nextMessageId() {
        return String.valueOf(++nextMessage);
    }

    private static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Who follows the account, in the order the follows were made. */
    public synchronized List<String> followers(String userId) {
        List<String> found = new ArrayList<>();
        for (String follow : follows)
            if (follow.endsWith(">" + userId))
                found.add(follow.substring(0, follow.length() - userId.length() - 1));
        return found;
    }
}
