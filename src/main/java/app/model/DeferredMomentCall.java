/*
 * Captures a FeedRecycler, a moment and a ChatMessage so that FeedRecycler.sendMomentMessage runs
 * with all three only when call is invoked.
 */
package app.model;

final class DeferredMomentCall implements VoidCallback2 {
    private final FeedRecycler owner;
    
    private final Moment moment;

    
    private final ChatMessage listener;
    
    public DeferredMomentCall(FeedRecycler owner, Moment moment, ChatMessage listener) {
        this.owner = owner;
        this.moment = moment;
        this.listener = listener;
    }
    
    @Override
    public final void call() {
        FeedRecycler.sendMomentMessage(owner, moment, listener);
    }
    
}
