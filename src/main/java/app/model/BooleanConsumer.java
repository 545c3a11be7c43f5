/*
 * Forwards each value it receives, cast to Boolean, together with the captured layout to
 * ConversationsRefreshLayout.applyBoolean; any other type throws ClassCastException.
 */
package app.model;

import app.model.dWB;

final class BooleanConsumer implements dWB {
    private final ConversationsRefreshLayout layout;

    public BooleanConsumer(ConversationsRefreshLayout conversationsRefreshLayout) {
        this.layout = conversationsRefreshLayout;
    }

    @Override
    public final void call(Object obj) {
        ConversationsRefreshLayout.applyBoolean(this.layout, (Boolean) obj);
    }
}
