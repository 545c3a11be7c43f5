package app.model;

/**
 * Shows the received count on the received gift page.
 */
public final class GiftRecordInfoCallback implements Callback1 {

    private final GiftRecordView view;

    public GiftRecordInfoCallback(GiftRecordView view) {
        this.view = view;
    }

    @Override
    public final void call(Object data) {
        view.showValue(((Number) data).longValue());
    }
}
