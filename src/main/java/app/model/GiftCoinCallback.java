package app.model;

/**
 * Shows the coin count on the given gift page under the multi-gift variants.
 */
public final class GiftCoinCallback implements Callback1 {

    private final GiftRecordView view;

    public GiftCoinCallback(GiftRecordView view) {
        this.view = view;
    }

    @Override
    public final void call(Object data) {
        view.showValue(((Number) data).longValue());
    }
}
