package app.model;

/**
 * A call the other side invited the user to: the call's id, the RTC channel it talks in, and who
 * called.
 */
public final class CallSession {
    public final String id;
    public final String channelId;
    public final String callerId;

    public CallSession(String id, String channelId, String callerId) {
        this.id = id;
        this.channelId = channelId;
        this.callerId = callerId;
    }
}
