/*
 * Click handler for one's own message whose send failed. It opens MessageReadView's message menu
 * for that message, using the holder's context, which must be an Act.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class FailedRetryClick implements View.OnClickListener {
    private final FeedItemView holder;
    private final ChatMessage item;

    public FailedRetryClick(FeedItemView holder, ChatMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MessageReadView.showMessageMenu((Act) this.holder.getContext(), this.item);
    }
}
