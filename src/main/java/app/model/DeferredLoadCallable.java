/*
 * Defers loading one conversation: call() runs SyncRepository.access$10500 with the repository and
 * conversation fixed at construction, so nothing starts before call().
 */
package app.model;

final class DeferredLoadCallable
implements ResultCallable4 {
    private final SyncRepository repository;
    private final Conversation task;

    public DeferredLoadCallable(SyncRepository syncRepository, Conversation conversationCard) {
        this.repository = syncRepository;
        this.task = conversationCard;
    }

    @Override
    public final Object call() {
        return SyncRepository.access$10500(this.repository, this.task);
    }
}
