package app.model;

import java.util.concurrent.Callable;

/** Sends the message with the text as a comment of its moment; a failure is recorded (onSendFailed) and passed on. */
final class SendMessageTask implements Callable<SyncBundle> {
    private final ContentManager manager;
    private final ChatMessage message;
    private final String text;

    public SendMessageTask(ContentManager manager, ChatMessage message, String text) {
        this.manager = manager;
        this.message = message;
        this.text = text;
    }

    @Override
    public final SyncBundle call() {
        this.message.text = this.text;
        try {
            SyncBundle response = CommentApi.send(this.message.moment, this.message).toBlocking().first();
            this.manager.applyResponse(response, true);
            return response;
        } catch (RuntimeException e) {
            ContentManager.onSendFailed(this.manager, this.message, e);
            throw e;
        }
    }
}
