package app.model;

/**
 * Removes the listener registered under its key from a client of type A.
 */
public abstract class ListenerUnregister<A extends Api.AnyClient, L> {

    private final EventDispatcher2.ListenerKey<L> listenerKey;

    protected ListenerUnregister(EventDispatcher2.ListenerKey<L> listenerKey) {
        this.listenerKey = listenerKey;
    }

    public EventDispatcher2.ListenerKey<L> getListenerKey() {
        return this.listenerKey;
    }

    /** Removes the listener from the connected client; source gets true when one was removed. */
    protected abstract void unregisterListener(A client, TaskSource<Boolean> source) throws Exception;
}
