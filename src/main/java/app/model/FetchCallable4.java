/*
 * Captures all nine arguments of a fetch so that ResponseTypes.access$21200 runs only when call()
 * is invoked, not at construction. Every field is final and passed through unchanged, in
 * constructor order. The callable keeps no other state, so calling it twice repeats the same call
 * with the same arguments.
 */
package app.model;

import java.util.List;
import java.util.Map;

final class FetchCallable4 implements ResultCallable4 {
    private final ResponseTypes owner;
    private final ResponseTypes.CardState pending;
    private final ConversationState request;
    private final Map headers;
    private final boolean force;
    private final boolean notify;
    private final boolean retry;
    private final UserProfile7 sink;
    private final List items;

    public FetchCallable4(ResponseTypes responseTypes,
                          ResponseTypes.CardState cardState,
                          ConversationState imageRequest,
                          Map map,
                          boolean force,
                          boolean notify,
                          boolean retry,
                          UserProfile7 syncBundle,
                          List list) {
        this.owner = responseTypes;
        this.pending = cardState;
        this.request = imageRequest;
        this.headers = map;
        this.force = force;
        this.notify = notify;
        this.retry = retry;
        this.sink = syncBundle;
        this.items = list;
    }

    @Override
    public final Object call() {
        // The argument order must match the parameter order of access$21200. The three booleans
        // share a type, so swapping any two of them would still compile but change the fetch.
        return ResponseTypes.access$21200(
                this.owner,
                this.pending,
                this.request,
                this.headers,
                this.force,
                this.notify,
                this.retry,
                this.sink,
                this.items
        );
    }
}
