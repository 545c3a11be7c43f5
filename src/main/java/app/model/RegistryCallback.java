/*
 * Callback used by GiftRegistry to add each handler it is given to the registry's handler map.
 */
package app.model;

import app.model.dWB;

final class RegistryCallback implements dWB {
    public RegistryCallback(final GiftRegistry registry) {
        this.registry = registry;
    }

    private final GiftRegistry registry;

    @Override
    public final void call(final Object arg) {
        final AbstractMessageHandler handler = (AbstractMessageHandler)arg;
        // The argument must be an AbstractMessageHandler or the cast throws; a handler whose key
        // is already present replaces the earlier entry.
        registry.handlers.put(handler.getKey(), handler);
    }
}
