/*
 * Forwards a three-value callback to LivePusher.sendTexture for the held pusher, casting each
 * value to Integer.
 */
package app.model;

final class FilterChangeCallback implements Action3 {

    private final LivePusher controller;

    public FilterChangeCallback(LivePusher controller) {
        this.controller = controller;
    }

    @Override
    public final void call4(Object id, Object width, Object height) {
        LivePusher.sendTexture(this.controller, (Integer) id, (Integer) width, (Integer) height);
    }
}
