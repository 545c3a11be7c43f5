/*
 * Freezes eight arguments for ResultHolder.access$21500 when built and forwards them in
 * constructor order each time call() runs, returning whatever that method gives back.
 */
package app.model;

import java.util.List;
import java.util.Map;

final class HolderCallBridgeEight implements ResultCallable4 {
    private final ResultHolder holder;
    private final ResponseTypes.CardState cardState;
    private final ConversationState conversation;
    private final Map params;
    private final boolean enabled;
    private final boolean force;
    private final UserProfile7 profile;
    private final List list;

    public HolderCallBridgeEight(ResultHolder holder, ResponseTypes.CardState cardState, ConversationState conversation, Map params, boolean enabled, boolean force, UserProfile7 profile, List list) {
        this.holder = holder;
        this.cardState = cardState;
        this.conversation = conversation;
        this.params = params;
        this.enabled = enabled;
        this.force = force;
        this.profile = profile;
        this.list = list;
    }

    @Override
    public final Object call() {
        // The two booleans sit next to each other in this argument list, so swapping enabled and
        // force would still compile but would pass them crossed.
        return ResultHolder.access$21500(holder, cardState, conversation, params, enabled, force, profile, list);
    }
}
