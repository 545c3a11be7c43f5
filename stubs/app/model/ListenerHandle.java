package app.model;

import android.os.Looper;

/**
 * Stands for the Play services holder of a registered listener: it keeps the listener with the
 * looper its calls are to run on, and the key it is registered and removed under.
 */
public final class ListenerHandle<L> {

    public final Looper looper;
    public final L listener;
    public final Key<L> key;

    public ListenerHandle(Looper looper, L listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.key = new Key<>(listener, type);
    }

    /** The listener and its type name; keys made of the same two are equal. */
    public static final class Key<L> extends EventDispatcher2.ListenerKey<L> {

        public Key(L listener, String type) {
            super(listener, type);
        }
    }
}
