/*
 * Click listener that passes the clicked view and the task item captured at construction to
 * MessageCardView's static handler for the captured card view.
 */
package app.model;

import android.view.View;

final class CreditScoreClickListener2 implements View.OnClickListener {
    private final MessageCardView handler;
    private final TaskItem item;

    public CreditScoreClickListener2(MessageCardView channel, TaskItem anyVipFakeLocation) {
        handler = channel;
        item = anyVipFakeLocation;
    }

    @Override
    public final void onClick(View view) {
        MessageCardView.access$9000(handler, item, view);
    }
}
