package app.model;

import android.util.SparseArray;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands for the Play services helper that keeps the auto-managed clients of one lifecycle host,
 * each under the id the builder was given. A registered client is connected at once and its
 * failures go to the listener registered with it.
 */
public final class AutoManagerRegistry {

    private static final Map<AutoManager, AutoManagerRegistry> registries = new WeakHashMap<>();

    private final SparseArray<ApiClient4> clients = new SparseArray<>();

    private AutoManagerRegistry() {
    }

    public static AutoManagerRegistry get(AutoManager host) {
        synchronized (registries) {
            AutoManagerRegistry registry = registries.get(host);
            if (registry == null) {
                registry = new AutoManagerRegistry();
                registries.put(host, registry);
            }
            return registry;
        }
    }

    /** One client per id: registering an id that is in use throws, as the real helper does. */
    public final void register(int id, ApiClient4 client, ApiClient4.OnConnectionFailedListener listener) {
        Preconditions2.checkNotNull(client, "GoogleApiClient instance cannot be null");
        if (clients.indexOfKey(id) >= 0) {
            throw new IllegalStateException("Already managing a GoogleApiClient with id " + id);
        }
        clients.put(id, client);
        if (listener != null) {
            client.registerConnectionFailedListener(listener);
        }
        client.connect();
    }

}
