package app.model;

import rx.Observable;

/** Hands each fetched message to the operation and follows the stream it gives. */
final class MessageResultWrapper implements Func1<ChatMessage, Observable<ChatMessage>> {
    private final Func1<ChatMessage, Observable<ChatMessage>> operation;

    public MessageResultWrapper(Func1<ChatMessage, Observable<ChatMessage>> operation) {
        this.operation = operation;
    }

    @Override
    public final Observable<ChatMessage> call(ChatMessage message) {
        return this.operation.call(message);
    }
}
