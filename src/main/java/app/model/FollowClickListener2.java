/*
 * Follow-button handler for a fan row that acts on the row's stored fanUser and ignores clicks
 * before bind or when there is no chat session. For a followed user it shows a toast when privacy
 * settings are hidden and otherwise calls toggleFollow with true. For a matched user it first asks
 * for confirmation, and FollowConfirmAction runs the toggle. Any other state does nothing.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class FollowClickListener2 implements View.OnClickListener {
    private final FanItemView fanItem;
    public FollowClickListener2(FanItemView fanItem) {
        this.fanItem = fanItem;
    }

    @Override
    public final void onClick(View view) {
        if (this.fanItem.fanUser != null && this.fanItem.fanUser.chatSession != null) {
            if (this.fanItem.fanUser.chatSession.state == FollowStatus2.followed) {
                if (this.fanItem.fanUser.privacy.settings.hidden) {
                    ToastUtil.showToast(2131689526);
                } else {
                    PutongApp.userSession.followManager.toggleFollow(PutongApp.accountManager.getSelfId(), this.fanItem.fanUser, true, false);
                }
            } else if (this.fanItem.fanUser.chatSession.state == FollowStatus2.matched) {
                // The dialog and its message both come from the row's context cast to Act, so the
                // row must be hosted in an Act.
                PopupDialogs.showConfirmDialog((Act)this.fanItem.getContext(),
                        ((Act)this.fanItem.getContext()).getString(2131689681), new FollowConfirmAction(this.fanItem));
            }

        }
    }
}
