package app.model;

/**
 * What sending a message through the core service answers: how long the sender must wait before
 * the next send, in milliseconds; 0 when this one went out.
 */
public class SendResult {
    public long waitTime;
}
