/*
 * Long-click listener for one ContactInfo entry. It returns UserCardView2.callAndConsume's result
 * for the captured callback and item, which Android reads as whether the long click was consumed.
 */
package app.model;

import android.view.View;

final class VipLocationHistoryLongClickListener implements
        View.OnLongClickListener {
    private final Action1 callback;
    private final ContactInfo item;

    public VipLocationHistoryLongClickListener(Action1 action1, ContactInfo contactInfo) {
        this.callback = action1;
        this.item = contactInfo;
    }

    @Override
    public final boolean onLongClick(View view) {
        return UserCardView2.callAndConsume(this.callback, this.item, view);
    }
}
