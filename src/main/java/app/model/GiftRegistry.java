/*
 * When constructed, registers the live gift handler in this router's handler map through
 * RegistryCallback, keyed by the handler's getKey value.
 */
package app.model;

import java.util.ArrayList;

public final class GiftRegistry extends LongLinkMessageRouter {
    public GiftRegistry() {
        final ArrayList allHandlers = new ArrayList<>();
        allHandlers.add(new LiveGiftHandler());

        CollectionUtils.forEachItem(allHandlers, new RegistryCallback(this));
    }
}
