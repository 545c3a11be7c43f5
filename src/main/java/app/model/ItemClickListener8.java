/*
 * Click listener that holds a MessagesBannerView, a MessagesAct and a BooleanPreference, and on
 * each click passes all three plus the clicked view to MessagesBannerView.access$10500.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class ItemClickListener8 implements View.OnClickListener {
    private final MessagesBannerView helper;
    private final MessagesAct activity;
    private final BooleanPreference item;

    public ItemClickListener8(MessagesBannerView helper, MessagesAct activity, BooleanPreference item) {
        this.helper = helper;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MessagesBannerView.access$10500(this.helper, this.activity, this.item, view);
    }
}
