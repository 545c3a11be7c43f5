package app.model;

/**
 * Once the server took the seen mark of the conversation's activity, marks it seen in the local
 * store too (SyncRepository.access$14200).
 */
final class PatchResultMapper implements Func1 {
    private final SyncRepository repository;
    private final Conversation conversation;

    public PatchResultMapper(SyncRepository repository, Conversation conversation) {
        this.repository = repository;
        this.conversation = conversation;
    }

    @Override
    public final Object call(Object answer) {
        return SyncRepository.access$14200(this.repository, this.conversation, (SyncBundle) answer);
    }
}
