/*
 * Ticker callback: each emitted value is ignored and triggers one
 * BoostController.updateBoostProgress step for the host given at construction.
 */
package app.model;

final class BoostProgressSubscriber implements ValueCallback {

    private final BoostController controller;
    private final LikersHost item;

    @Override
    public void call(final Object o) {
        controller.updateBoostProgress(item);
    }

    public BoostProgressSubscriber(final BoostController controller, final LikersHost item) {
        this.controller = controller;
        this.item = item;
    }

}
