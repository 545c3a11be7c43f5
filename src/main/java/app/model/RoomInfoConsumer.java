/*
 * Copies the bubble configs and the total and per-day show limits from each emitted UserConfigs
 * into the FastGiftBubbleController, replacing earlier values.
 */
package app.model;

public final class RoomInfoConsumer implements Action1<Object> {

    private final FastGiftBubbleController controller;

    public RoomInfoConsumer(FastGiftBubbleController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(final Object context) {
        // A value of any other type throws ClassCastException.
        final UserConfigs configs = (UserConfigs) context;
        this.controller.bubbles = configs.bubbleConfigs;
        this.controller.totalLimit = configs.totalBubbleUserShowMaxCount;
        this.controller.dayLimit = configs.totalBubbleEveryDayShowMaxCount;
    }

}
