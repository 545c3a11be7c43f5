package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The chat messages the signed-in user writes: kept by conversation partner on the device as they
 * are written, and sent, recalled or marked read on the app's servers.
 */
public final class ChatMessages {

    private final Map<String, List<ChatMessage>> byUser = new HashMap<>();
    private final Map<String, dZB<List<ChatMessage>>> streams = new HashMap<>();

    private dZB<List<ChatMessage>> stream(String userId) {
        dZB<List<ChatMessage>> stream = streams.get(userId);
        if (stream == null) {
            List<ChatMessage> list = byUser.get(userId);
            stream = dZB.ॱⁱ((List<ChatMessage>) new ArrayList<>(list == null ? new ArrayList<ChatMessage>() : list));
            streams.put(userId, stream);
        }
        return stream;
    }

    /** Keeps the message under the user and sends it. */
    public final dWe<ChatMessage> saveMessage(String userId, ChatMessage message, Object extra) {
        List<ChatMessage> list = byUser.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            byUser.put(userId, list);
        }
        list.add(message);
        stream(userId).onNext(new ArrayList<>(list));
        // the message's own form: sent by the account into the conversation with the user (see ChatMessage.getSelf)
        message.otherUser = userId;
        message.owner = PutongApp.accountManager.getUserId();
        message.cid = userId;
        return UserSession.start(UserSession.send("POST", "messages", message.toJson(), ChatMessage.jsonSchema), sent -> {
            message.id = sent.id;
            message.createdTime = sent.createdTime;
        });
    }

    public final dWe<ChatMessage> sendMessage(String userId, ChatMessage message, Object extra) {
        return saveMessage(userId, message, extra);
    }

    public final dWe<ChatMessage> send(String userId, ChatMessage message) {
        return saveMessage(userId, message, null);
    }

    /** Opens the chat with the user on the server before the first message. */
    public final dWe<Object> prepareChat(final String userId) {
        return dWe.of(UserSession.send("GET", "messages?with=" + userId, null, SyncBundle.jsonCodec).map(answer -> {
            List<ChatMessage> loaded = answer.data == null || answer.data.messages == null ? new ArrayList<ChatMessage>() : answer.data.messages;
            // the questions, users and liked moments that the rows of its messages show
            PutongApp.userSession.save(answer);
            if (answer.data != null && answer.data.moments != null) {
                for (Moment moment : answer.data.moments) {
                    PutongApp.userSession.moments.put(moment);
                }
            }
            synchronized (this) {
                List<ChatMessage> list = byUser.get(userId);
                if (list == null) {
                    list = new ArrayList<>();
                    byUser.put(userId, list);
                }
                for (ChatMessage message : loaded) {
                    if (indexOf(list, message.id) < 0) {
                        list.add(message);
                    }
                }
                stream(userId).onNext(new ArrayList<>(list));
            }
            return (Object) loaded;
        }));
    }

    private static int indexOf(List<ChatMessage> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id != null && id.equals(list.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    public final dWe<ChatMessage> resend(ChatMessage message) {
        return UserSession.start(UserSession.send("POST", "messages", message.toJson(), ChatMessage.jsonSchema), sent -> {
            message.id = sent.id;
        });
    }

    public final dWe<List<ChatMessage>> getUserMessages(String userId) {
        return stream(userId);
    }

    /** A message of the chat with cid that is still being sent from the device, if there is one. */
    public final Optional<ChatMessage> get(String cid) {
        List<ChatMessage> list = byUser.get(cid);
        if (list != null) {
            for (ChatMessage message : list) {
                if (message.id == null || message.getSendStatus() == MessageStatus.sending) {
                    return new PresentOptional<>(message);
                }
            }
        }
        return Absent.empty();
    }

    public final Optional<ChatMessage> getById(String cid) {
        return get(cid);
    }

    public final dWe<ChatMessage> recall(ChatMessage message) {
        return UserSession.start(UserSession.send("DELETE", "messages?with=" + message.cid + "&id=" + message.id, null,
                ChatMessage.jsonSchema), recalled -> message.recalled = recalled.recalled);
    }

    /** Tells the servers the user read the chat with the message's other user, up to its last message. */
    public final dWe<ChatMessage> markRead(String conversationId, ChatMessage message, Object extra) {
        String with = message.owner == null || message.owner.equals(PutongApp.userSession.userId) ? message.otherUser : message.owner;
        return UserSession.send("PUT", "messages/read?with=" + with, "{}", ChatMessage.jsonSchema);
    }

    /** Takes the message with the row id off the device. */
    public final void deleteMessage(long rowId) {
        for (Map.Entry<String, List<ChatMessage>> entry : byUser.entrySet()) {
            for (int i = entry.getValue().size() - 1; i >= 0; i--) {
                if (entry.getValue().get(i).rowId == rowId) {
                    entry.getValue().remove(i);
                    stream(entry.getKey()).onNext(new ArrayList<>(entry.getValue()));
                }
            }
        }
    }

    /** The user's messages that carry media, as kept on the device. */
    public final Observable<List<ChatMessage>> mediaMessages(String userId) {
        return stream(userId);
    }

    /** Loads the conversation's messages from the server into the user's stream, the media ones among them. */
    public final void loadMoreMedia(String userId) {
        UserSession.start(prepareChat(userId), o -> { });
    }

    /** Sends again the message that a chat row shows. */
    public final dWe<ChatMessage> resendMessage(String conversationId, Comment message) {
        return resend(message.message != null ? message.message : message.toChatMessage());
    }

    /** The conversation with the user as the device keeps it, and each change of it. */
    public final dWe<Conversation> observeConversation(String userId) {
        return PutongApp.userSession.conversations.observeConversation(userId);
    }

    /** Takes a chat prompt (a row the app put in the conversation) off the device. */
    public final void deletePrompt(Comment prompt) {
        deleteMessage(prompt.localId);
    }
}
