/*
 * Mapping function that casts each input to Activity3 and passes it, with the captured repository
 * and Conversation, to SyncRepository.processSession, returning whatever that produces.
 */
package app.model;

final class SessionResultMapper implements Func1 {
    private final SyncRepository owner;
    private final Conversation settings;

    public SessionResultMapper(SyncRepository owner, Conversation settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final Object call(Object input) {
        SyncRepository repo = this.owner;
        Conversation config = this.settings;
        Activity3 activity = (Activity3) input;
        Object result = SyncRepository.processSession(repo, config, activity);
        return result;
    }
}
