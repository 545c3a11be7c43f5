/*
 * Shared stateless call whose call() returns StorageKey.access$17400().
 */
package app.model;

import app.model.dWE;

final class ProviderCall implements dWE {
    public static final ProviderCall INSTANCE = new ProviderCall();

    public ProviderCall() {
    }

    @Override
    public final Object call() {
        return StorageKey.access$17400();
    }
}
