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
}
