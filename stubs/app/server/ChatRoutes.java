/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the conversations of the
 * matched accounts and their messages (Social). A message sent into a conversation is there for
 * both of its accounts; a question message asks one of the questions kept here (Questions), and its
 * answer is one of that question's options. Likes of one account's moments by the other are
 * messages of their conversation too.
 */
package app.server;

import java.util.ArrayList;
import java.util.List;

import app.model.ChatMessage;
import app.model.Conversation;
import app.model.Model;
import app.model.RelationStatus;
import app.model.SyncBundle;
import app.model.UserProfile7;

public final class ChatRoutes {

    private ChatRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/conversations", call -> conversations(server, call));
        server.route("GET", "/messages", call -> messages(server, call));
        server.route("POST", "/messages", call -> send(server, call));
        server.route("DELETE", "/messages", call -> recall(server, call));
        server.route("PUT", "/messages/read", call -> read(server, call));
        server.route("POST", "/live-messages", call -> liveMessage(server, call));
        server.route("GET", "/stickers", call -> stickers(server, call));
        server.route("GET", "/v1/stickers", call -> favourites(server, call, null));
        server.route("POST", "/v1/stickers", call -> favourites(server, call, list -> {
            app.model.Sticker2 sticker = app.model.Sticker2.jsonSchema.fromJson(call.bodyString());
            if (sticker == null || sticker.pictures == null || sticker.pictures.isEmpty())
                return "a favourite sticker needs its picture";
            sticker.id = "favourite-" + server.store(Social.class).nextMessageId();
            sticker.source = app.model.StickerSource.favorite;
            list.add(sticker);
            return null;
        }));
        server.route("DELETE", "/v1/stickers", call -> favourites(server, call, list -> {
            app.model.StickerSelection selection = app.model.StickerSelection.jsonAdapter.fromJson(call.bodyString());
            if (selection == null || selection.stickerIds == null)
                return "no stickers named";
            list.removeIf(sticker -> selection.stickerIds.contains(sticker.id));
            return null;
        }));
        server.route("PUT", "/v1/stickers/order", call -> favourites(server, call, list -> {
            List<String> ids = new ArrayList<>();
            for (com.google.gson.JsonElement id : com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonArray())
                ids.add(id.getAsString());
            list.sort(java.util.Comparator.comparingInt((app.model.Sticker2 sticker) -> ids.contains(sticker.id) ? ids.indexOf(sticker.id) : ids.size()));
            return null;
        }));
    }

    /** The signed-in account's conversations, each with the other account's user. */
    static ReplacementServer.Reply conversations(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.conversations = new ArrayList<>();
        answer.data.users = new ArrayList<>();
        for (Social.Chat chat : server.store(Social.class).chats(me)) {
            // "online": only the matches signed in now
            if ("online".equals(call.param("query")) && !server.tokens.containsValue(chat.other(me)))
                continue;
            Conversation conversation = new Conversation();
            // As the app names a match's conversation itself (ConversationRepository.createEntryIfAbsent): by the other account.
            conversation.id = chat.other(me);
            conversation.otherUser = chat.other(me);
            conversation.status = RelationStatus.matched;
            conversation.createdTime = chat.createdTime;
            synchronized (chat) {
                conversation.latestTime = chat.messages.isEmpty() ? chat.createdTime
                        : chat.messages.get(chat.messages.size() - 1).createdTime;
                int unread = 0;
                for (ChatMessage message : chat.messages.subList(chat.read.getOrDefault(me, 0), chat.messages.size()))
                    if (!me.equals(message.owner))
                        unread++;
                conversation.unreadMessages = unread;
            }
            answer.data.conversations.add(conversation);
            UserProfile7 other = server.store(Accounts.class).profile(chat.other(me));
            if (other != null)
                answer.data.users.add(other);
        }
        return MomentRoutes.bundle(answer.data);
    }

    /** The messages of the conversation with the account named by "with", oldest first. */
    static ReplacementServer.Reply messages(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Social.Chat chat = server.store(Social.class).chat(me, String.valueOf(call.param("with")));
        if (chat == null)
            return ReplacementServer.Reply.error(404, "no conversation with " + call.param("with"));
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        synchronized (chat) {
            answer.data.messages = new ArrayList<>(chat.messages);
        }
        // the questions its question messages ask (their rows show them with their options)
        answer.data.questions = new ArrayList<>();
        Questions questions = server.store(Questions.class);
        synchronized (questions) {
            for (ChatMessage message : answer.data.messages) {
                app.model.Question2 question = questions.byId.get(questionOf(message));
                if (question != null && !answer.data.questions.contains(question))
                    answer.data.questions.add(question);
            }
        }
        // each like of one account's moment by the other is a message of the chat, at its moment's
        // time (a like keeps no time here), with the moment it names
        answer.data.moments = new ArrayList<>();
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        synchronized (moments) {
            for (app.model.Moment moment : moments.byId.values()) {
                if (!me.equals(moment.userId) && !chat.other(me).equals(moment.userId))
                    continue;
                String liker = chat.other(moment.userId);
                if (moment.likes == null || !moment.likes.ids.contains(liker))
                    continue;
                ChatMessage like = new ChatMessage();
                like.id = "like-" + moment.id + "-" + liker;
                like.owner = liker;
                like.otherUser = moment.userId;
                like.likeOfMoment = moment.id;
                like.createdTime = moment.createdTime;
                int at = 0;
                while (at < answer.data.messages.size() && answer.data.messages.get(at).createdTime <= like.createdTime)
                    at++;
                answer.data.messages.add(at, like);
                answer.data.moments.add(moment);
            }
        }
        answer.data.users = new ArrayList<>();
        UserProfile7 other = server.store(Accounts.class).profile(chat.other(me));
        if (other != null)
            answer.data.users.add(other);
        return MomentRoutes.bundle(answer.data);
    }

    /** The questions that chat messages may ask, by id (empty until set). */
    public static final class Questions {
        public final java.util.Map<String, app.model.Question2> byId = new java.util.HashMap<>();
    }

    /** The question a message asks: its accessory's, or null when it asks none. */
    static String questionOf(ChatMessage message) {
        if (message.accessory != null && "question".equals(message.accessory.type))
            return message.accessory.id;
        return message.question;
    }

    /**
     * Why the signed-in account's message may not go into the chat, or null: a question must be one
     * the catalogue holds, and an answer must name a question message of the chat and one of its
     * options.
     */
    static String refused(ReplacementServer server, Social.Chat chat, ChatMessage message) {
        Questions questions = server.store(Questions.class);
        boolean asks = message.question != null || message.accessory != null && "question".equals(message.accessory.type);
        synchronized (questions) {
            if (asks && !questions.byId.containsKey(questionOf(message)))
                return "no question " + questionOf(message);
            if (message.answerOfMessage == null)
                return null;
            synchronized (chat) {
                for (ChatMessage asked : chat.messages) {
                    app.model.Question2 question = asked.id.equals(message.answerOfMessage) ? questions.byId.get(questionOf(asked)) : null;
                    if (question != null && question.answers != null)
                        for (app.model.SurveyAnswer option : question.answers)
                            if (option.value != null && option.value.equals(message.value))
                                return null;
                }
            }
        }
        return "no question message " + message.answerOfMessage + " with the option " + message.value;
    }

    /** Recalls the signed-in account's message of the id from the conversation with "with". */
    static ReplacementServer.Reply recall(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Social.Chat chat = server.store(Social.class).chat(me, String.valueOf(call.param("with")));
        if (chat != null) {
            synchronized (chat) {
                for (ChatMessage message : chat.messages) {
                    if (message.id.equals(call.param("id")) && me.equals(message.owner)) {
                        message.recalled = Boolean.TRUE;
                        return ReplacementServer.Reply.json(ChatMessage.jsonSchema.toJson(message));
                    }
                }
            }
        }
        return ReplacementServer.Reply.error(404, "no message " + call.param("id") + " of yours with " + call.param("with"));
    }

    /** Marks the conversation with "with" read by the signed-in account, up to its last message. */
    static ReplacementServer.Reply read(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Social.Chat chat = server.store(Social.class).chat(me, String.valueOf(call.param("with")));
        if (chat == null)
            return ReplacementServer.Reply.error(404, "no conversation with " + call.param("with"));
        synchronized (chat) {
            chat.read.put(me, chat.messages.size());
            if (chat.messages.isEmpty())
                return ReplacementServer.Reply.error(404, "no message to read");
            return ReplacementServer.Reply.json(ChatMessage.jsonSchema.toJson(chat.messages.get(chat.messages.size() - 1)));
        }
    }

    /** The sticker catalog: each category's stickers under their keywords. */
    public static final class Stickers {
        public final java.util.Map<String, java.util.Map<String, List<app.model.Sticker2>>> byCategory = new java.util.HashMap<>();
    }

    /** The stickers of "category" whose keyword holds "keyword". */
    static ReplacementServer.Reply stickers(ReplacementServer server, ReplacementServer.Call call) {
        if (call.userId() == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        String keyword = call.param("keyword") == null ? "" : call.param("keyword");
        Stickers stickers = server.store(Stickers.class);
        Model data = Model.createEmpty();
        data.stickers = new ArrayList<>();
        synchronized (stickers) {
            for (java.util.Map.Entry<String, List<app.model.Sticker2>> entry
                    : stickers.byCategory.getOrDefault(call.param("category"), new java.util.HashMap<>()).entrySet())
                if (!keyword.isEmpty() && entry.getKey().contains(keyword))
                    data.stickers.addAll(entry.getValue());
        }
        return MomentRoutes.bundle(data);
    }

    /** Each account's favourite stickers, in the order it keeps them. */
    public static final class Favourites {
        public final java.util.Map<String, List<app.model.Sticker2>> byUser = new java.util.HashMap<>();
    }

    /**
     * The signed-in account's favourite stickers after the change (which answers why it is refused,
     * or null), as a sticker list.
     */
    static ReplacementServer.Reply favourites(ReplacementServer server, ReplacementServer.Call call,
            java.util.function.Function<List<app.model.Sticker2>, String> change) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Favourites favourites = server.store(Favourites.class);
        Model data = Model.createEmpty();
        synchronized (favourites) {
            List<app.model.Sticker2> list = favourites.byUser.computeIfAbsent(me, id -> new ArrayList<>());
            String refused = change == null ? null : change.apply(list);
            if (refused != null)
                return ReplacementServer.Reply.error(400, refused);
            data.stickers = new ArrayList<>(list);
        }
        return MomentRoutes.bundle(data);
    }

    /** The messages sent into each live room's chat, by room id. */
    public static final class LiveChats {
        public final java.util.Map<String, List<ChatMessage>> byRoom = new java.util.HashMap<>();
    }

    /** Keeps the text sent to the chat of the live room "room" (its ack goes over the long link). */
    static ReplacementServer.Reply liveMessage(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        String room = call.param("room");
        if (room == null || room.isEmpty() || "null".equals(room))
            return ReplacementServer.Reply.error(404, "no such room: " + room);
        com.google.gson.JsonElement value = com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonObject().get("value");
        ChatMessage message = new ChatMessage();
        message.value = value == null || value.isJsonNull() ? "" : value.getAsString();
        message.owner = me;
        message.createdTime = System.currentTimeMillis();
        LiveChats chats = server.store(LiveChats.class);
        synchronized (chats) {
            message.id = server.store(Social.class).nextMessageId();
            chats.byRoom.computeIfAbsent(room, id -> new ArrayList<>()).add(message);
        }
        return RelationRoutes.done();
    }

    /** Puts the message into the conversation with its otherUser; the answer is the message as kept. */
    static ReplacementServer.Reply send(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        ChatMessage message = ChatMessage.jsonSchema.fromJson(call.bodyString());
        // the receiver is the body's otherUser ({"id", "type": "user"}); the message's reader keeps it
        // only as the app's own conversation id, so it is taken from the JSON itself
        com.google.gson.JsonElement to = com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonObject().get("otherUser");
        if (message != null)
            message.otherUser = to == null || !to.isJsonObject() || !to.getAsJsonObject().has("id") ? null
                    : to.getAsJsonObject().get("id").getAsString();
        if (message == null || message.otherUser == null)
            return ReplacementServer.Reply.error(400, "a message needs its otherUser");
        Social.Chat chat = server.store(Social.class).chat(me, message.otherUser);
        String refused = chat == null ? null : refused(server, chat, message);
        if (refused != null)
            return ReplacementServer.Reply.error(400, refused);
        if (!keep(server, me, message))
            return ReplacementServer.Reply.error(403, "no conversation with " + message.otherUser);
        return ReplacementServer.Reply.json(ChatMessage.jsonSchema.toJson(message));
    }

    /** Puts the message of the account "from" into its conversation with the message's otherUser; false without one. */
    public static boolean keep(ReplacementServer server, String from, ChatMessage message) {
        Social social = server.store(Social.class);
        Social.Chat chat = social.chat(from, message.otherUser);
        if (chat == null)
            return false;
        message.id = social.nextMessageId();
        message.owner = from;
        message.createdTime = System.currentTimeMillis();
        synchronized (chat) {
            chat.messages.add(message);
        }
        return true;
    }
}
