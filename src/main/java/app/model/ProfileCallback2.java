/*
 * Forwards each FlowerState value, together with the stored controller, to
 * GiftRecordView2.onFlowerUpdate.
 */
package app.model;

public final class ProfileCallback2 implements Action1 {
    private final GiftRecordView2 controller;

    public ProfileCallback2(GiftRecordView2 controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object result) {
        GiftRecordView2.onFlowerUpdate(controller, (FlowerState) result);
    }
}
