/*
 * Forwards each Triple, together with the stored controller, to GiftRecordView2.refreshCard.
 */
package app.model;

public final class RefreshCardCallback implements Action1 {
    private final GiftRecordView2 controller;

    public RefreshCardCallback(GiftRecordView2 controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object result) {
        GiftRecordView2.refreshCard(controller, (Triple) result);
    }
}
