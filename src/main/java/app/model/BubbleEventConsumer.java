/*
 * Reacts to lifecycle events that arrive as a Pair and reads only the Pair's second element.
 * RESUME shows the controller's bubbles, PAUSE hides the beauty panel's bubble, and any other
 * value is ignored.
 */
package app.model;

import android.util.Pair;

public final class BubbleEventConsumer implements Action1<Object> {

    private final FastGiftBubbleController controller;

    public BubbleEventConsumer(FastGiftBubbleController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(final Object context) {
        // A context that is not a Pair throws ClassCastException.
        if (((Pair) context).second == EventType2.RESUME) {
            this.controller.showBubbles();
            return;
        }
        if (((Pair) context).second == EventType2.PAUSE) {
            this.controller.liveSession.getBeautyPanel().hideBubble(false);
            return;
        }
    }

}
