/*
 * Registers each AbstractMessageHandler it receives into the router's handlers map, keyed by
 * getTypeName. A second handler with the same name replaces the first, because LinkedHashMap.put
 * overwrites the value and keeps the key's original position.
 */
package app.model;

final class HandlerRegistrar implements Action1 {
    private final LongLinkMessageRouter router;

    public HandlerRegistrar(LongLinkMessageRouter router) {
        this.router = router;
    }

    @Override
    public final void call(Object handlerItem) {
        LongLinkMessageRouter longLinkMessageRouter = this.router;
        AbstractMessageHandler handler = (AbstractMessageHandler) handlerItem;
        longLinkMessageRouter.handlers.put(handler.getTypeName(), handler);
    }
}
