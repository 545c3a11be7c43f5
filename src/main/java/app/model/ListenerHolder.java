package app.model;

/**
 * Registers one listener with a client of type A; the key it carries is the one its
 * ListenerUnregister must carry too.
 */
public abstract class ListenerHolder<A extends Api.AnyClient, L> {

    private final EventDispatcher2.ListenerKey<L> listenerKey;

    protected ListenerHolder(EventDispatcher2.ListenerKey<L> listenerKey) {
        this.listenerKey = listenerKey;
    }

    /** Null once the listener has been released. */
    public EventDispatcher2.ListenerKey<L> getListenerKey() {
        return this.listenerKey;
    }

    /** Registers the listener with the connected client and completes source when done. */
    protected abstract void registerListener(A client, TaskSource<Void> source) throws Exception;
}
