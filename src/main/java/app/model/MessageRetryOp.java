package app.model;

import rx.Observable;

/**
 * Keeps a fetched message in place of the group's and announces it; when the server gave none,
 * the fetch is asked once more (its failure shown to errorMapper) and the group handed on.
 */
final class MessageRetryOp implements Func1<ChatMessage, Observable<ChatMessage>> {
    private final ContentManager manager;
    private final String groupId;
    private final ChatMessage group;
    private final MessageErrorMapper errorMapper;

    public MessageRetryOp(ContentManager manager, String groupId, ChatMessage group, MessageErrorMapper errorMapper) {
        this.manager = manager;
        this.groupId = groupId;
        this.group = group;
        this.errorMapper = errorMapper;
    }

    @Override
    public final Observable<ChatMessage> call(ChatMessage message) {
        if (message == null) {
            return new FetchMessageTask(this.manager, this.group, this.groupId).call().ॱᐝ(this.errorMapper)
                    .map(again -> again != null ? keep(again) : this.group);
        }
        return Observable.just(keep(message));
    }

    private ChatMessage keep(ChatMessage message) {
        this.manager.entriesById.put(message.id, message);
        this.manager.entryAdded.onNext(message);
        return message;
    }
}
