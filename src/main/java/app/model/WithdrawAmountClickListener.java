/*
 * A click listener that passes the captured summary view and GiftRecord2 to
 * WithdrawSummaryView.access$9000, which shows a toast with that record's amounts.
 */
package app.model;

import android.view.View;

public final class WithdrawAmountClickListener
    implements android.view.View.OnClickListener {
    private final WithdrawSummaryView summaryView;
    private final GiftRecord2 amountItem;

    public WithdrawAmountClickListener(WithdrawSummaryView withdrawSummaryview, GiftRecord2 giftRecord) {
        summaryView = withdrawSummaryview;
        amountItem = giftRecord;
    }

    @Override
    public final void onClick(View view) {
        WithdrawSummaryView.access$9000(summaryView, amountItem, view);
    }
}
