package app.model;

/**
 * Only RESUME and PAUSE have an effect; every other event is ignored.
 */
public final class BubbleStateConsumer implements Action1<Object> {

    private final LiveBubbleController controller;

    public BubbleStateConsumer(LiveBubbleController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(final Object context) {
        // A context that is not an ActivityEvent throws ClassCastException here.
        if ((ActivityEvent) context == ActivityEvent.RESUME) {
            this.controller.showBubbles();
            return;
        }
        if ((ActivityEvent) context == ActivityEvent.PAUSE) {
            // Hides any visible bubble when the screen pauses.
            this.controller.liveSession.getBeautyBar().hideBubble(false);
            return;
        }
    }

}
