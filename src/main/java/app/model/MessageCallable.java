package app.model;

import rx.Observable;

/** Sends the group's message as it now stands (PUT of its JSON); the answer is taken in. */
final class MessageCallable implements ResultCallable4 {
    private final ContentManager manager;
    private final ChatMessage group;

    public MessageCallable(ContentManager manager, ChatMessage group) {
        this.manager = manager;
        this.group = group;
    }

    @Override
    public final Object call() {
        String url = ContentManager.messageUrl(this.group.owner, this.group.id);
        Observable<SyncBundle> response = new ResultLoader(new RequestSpec("PUT", url, ChatMessage.jsonSchema.toJson(this.group)), ContentManager.AUTH_FLAG);
        return response.map(answer -> {
            this.manager.applyResponse(answer, true);
            return DefaultHolder.INSTANCE;
        });
    }
}
