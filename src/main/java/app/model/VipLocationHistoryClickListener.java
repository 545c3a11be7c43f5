/*
 * Click listener for one ContactInfo entry. Each click passes the boolean flag, the Action1
 * callback and the item, all fixed at construction, with the clicked view to
 * UserCardView2.onItemClick.
 */
package app.model;

import android.view.View;

final class VipLocationHistoryClickListener implements View.OnClickListener {
    private final boolean flag;
    private final Action1 callback;
    private final ContactInfo item;

    public VipLocationHistoryClickListener(boolean flag, Action1 action1, ContactInfo contactInfo) {
        this.flag = flag;
        this.callback = action1;
        this.item = contactInfo;
    }

    @Override
    public final void onClick(View view) {
        UserCardView2.onItemClick(this.flag, this.callback, this.item, view);
    }
}
