/*
 * Handles RESUME and PAUSE the same way BubbleEventConsumer does, with two differences. The event
 * arrives bare rather than inside a Pair, and the hiding goes through LiveBubbleController's
 * beauty bar. Other values do nothing.
 */
package app.model;

public final class BubbleStateConsumer implements Action1<Object> {

    private final LiveBubbleController controller;

    public BubbleStateConsumer(LiveBubbleController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(final Object context) {
        // A context that is not an EventType2 throws ClassCastException here.
        if ((EventType2) context == EventType2.RESUME) {
            this.controller.showBubbles();
            return;
        }
        if ((EventType2) context == EventType2.PAUSE) {
            this.controller.liveSession.getBeautyBar().hideBubble(false);
            return;
        }
    }

}
