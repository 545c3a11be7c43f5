package app.model;

import rx.Observable;

/** The GET of one message of the group's owner; the response is taken in and its first comment handed on (null when none). */
final class FetchMessageTask implements ResultCallable4<dWe<ChatMessage>> {
    private final ContentManager manager;
    private final ChatMessage group;
    private final String groupId;

    public FetchMessageTask(ContentManager manager, ChatMessage group, String groupId) {
        this.manager = manager;
        this.group = group;
        this.groupId = groupId;
    }

    @Override
    public final dWe<ChatMessage> call() {
        Observable<SyncBundle> response = new ResultLoader(new PageCallB(ContentManager.messageUrl(this.group.owner, this.groupId)), ContentManager.AUTH_FLAG);
        return dWe.of(response.map(answer -> {
            this.manager.applyResponse(answer, true);
            return answer.data.comments == null || answer.data.comments.isEmpty() ? null : answer.data.comments.get(0);
        }));
    }
}
