package app.model;

import java.util.Locale;

/**
 * Shows the flower's revenue on the given gift page, with two decimals; nothing earned shows 0.00.
 */
public final class GiftIncomeCallback implements Callback1 {

    private final GiftRecordView view;

    public GiftIncomeCallback(GiftRecordView view) {
        this.view = view;
    }

    @Override
    public final void call(Object data) {
        GiftStats stats = (GiftStats) data;
        view.valueText.setText(String.format(Locale.US, "%.2f", stats == null ? 0d : stats.revenue));
    }
}
