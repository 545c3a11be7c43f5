/*
 * Binds a handler, two messages, a key and a flag so that a one-argument mapping over SyncBundle
 * values can reach ContactRequestHandler.access$46400.
 */
package app.model;

final class AsyncProfileMapper implements dWL
{
    private final ChatMessage message;
    private final ChatMessage resources;
    private final ContactRequestHandler owner;
    private final String key;
    private final boolean fromSelf;
    
    public AsyncProfileMapper(final ContactRequestHandler owner, final ChatMessage message, final ChatMessage resources, final String key, final boolean fromSelf) {
        this.owner = owner;
        this.message = message;
        this.resources = resources;
        this.key = key;
        this.fromSelf = fromSelf;
    }
    
    @Override
    public final Object ˋᶥ(final Object o) {
        // An input that is not a SyncBundle fails on this cast with ClassCastException before the
        // handler runs.
        return ContactRequestHandler.access$46400(this.owner, this.message, this.resources, this.key, this.fromSelf, (SyncBundle)o);
    }
}
