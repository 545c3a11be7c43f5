package app.model;

/** The comment requests of a moment's thread. */
public final class CommentApi {
    private CommentApi() {
    }

    /** POSTs the message as a comment of the thread's moment; hands on the server's answer. */
    public static dWe<SyncBundle> send(String threadId, ChatMessage message) {
        return dWe.of(new ResultLoader(new LookupCall(message.owner, threadId, message), ContentManager.AUTH_FLAG));
    }
}
