package app.model;

import android.text.TextUtils;

/**
 * A comment on a moment: its text (value), the moment and the user it replies to.
 */
public final class Comment extends BaseMessage {

    public String id;
    public String value;
    public String momentId;
    public String replyToUserId;
    public String userId;
    public String moment;
    public double createdTime;
    /** The place a location message shares (ChatMessage.location): its name, address and point. */
    public ContactInfo location;

    /** The comment as the moment comment rows hold it (CommentItemView.comment). */
    public final ChatMessage toChatMessage() {
        ChatMessage message = new ChatMessage();
        message.id = id;
        message.value = value;
        message.authorId = userId;
        message.replyTo = replyToUserId;
        message.moment = moment != null ? moment : momentId;
        message.createdTime = createdTime;
        message.location = location;
        return message;
    }

    /** What a comment row shows of it: who wrote it, to whom and the text; equal keys render alike. */
    public final String contentKey() {
        return id + "/" + userId + "/" + replyToUserId + "/" + value;
    }

    // A chat row (ui.messages) shows a chat message as a Comment: the message's fields below.
    public String conversationId;
    public long localId;
    public java.util.List<Media> media;
    public String stickerId;
    public String questionId;
    public String replyKey;
    /** The chat message this stands for (fromChatMessage). */
    public ChatMessage message;

    /** The chat message as its row holds it. */
    public static Comment fromChatMessage(ChatMessage message) {
        Comment comment = new Comment();
        comment.message = message;
        comment.id = message.id;
        comment.value = message.value;
        comment.userId = message.owner;
        comment.momentId = message.moment;
        comment.moment = message.moment;
        comment.createdTime = message.createdTime;
        comment.location = message.location;
        comment.conversationId = message.otherUser;
        comment.localId = message.rowId;
        comment.media = message.media;
        comment.stickerId = message.sticker;
        comment.questionId = message.question;
        comment.replyKey = message.id;
        return comment;
    }

    /** A message the servers have not yet given an id is still sending. */
    public final MessageStatus getStatus() {
        return message == null ? MessageStatus.normal : message.id == null ? MessageStatus.sending : message.getStatus();
    }

    public final boolean isSentByMe() {
        return message != null && message.isOwnedByMe();
    }

    public final boolean isReceived() {
        return !isSentByMe();
    }

    public final MessageStatus status() {
        return getStatus();
    }

    /** Whether someone other than the signed-in user wrote it. */
    public final boolean isFromOthers() {
        return message != null ? isReceived() : !TextUtils.equals(userId, PutongApp.accountManager.getUserId());
    }

    /** The voice message's audio, or null. */
    public final AudioTrack getAudio() {
        return message == null ? null : message.getAudioTrack();
    }

    /** Whether it is a notice of the servers (a match's or a like's hint), not a message someone wrote. */
    public final boolean isSystem() {
        return message != null && message.isActionHint();
    }
}
