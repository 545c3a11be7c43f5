package app.model;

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
}
