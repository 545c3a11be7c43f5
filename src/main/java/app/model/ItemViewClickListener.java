/*
 * Click listener that holds a MessagesBannerView and a MessagesAct, and on each click passes both
 * plus the clicked view to MessagesBannerView.access$9000.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class ItemViewClickListener implements View.OnClickListener {
    private final MessagesBannerView helper;
    private final MessagesAct activity;

    public ItemViewClickListener(MessagesBannerView helper, MessagesAct activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MessagesBannerView.access$9000(helper, activity, view);
    }
}
