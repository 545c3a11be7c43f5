/*
 * Handles taps in the room manager's menu. Positions 0 and 1 each open a confirmation dialog on
 * the kick context's host activity. Its positive button runs an action that wraps the kick
 * context: MembersFetcher for 0, JailedListFetcher for 1. Its negative button does nothing, and
 * other positions are ignored.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ManageMenuListener implements Dialog2.ListItemCallback {
    private final LiveManageMenu menu;

    public ManageMenuListener(LiveManageMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence label) {
        KickContext kickContext;

        if (position == 0) {
            // kickContext is read at tap time, so the menu's field must be set before the list is
            // shown.
            kickContext = menu.kickContext;
            Act host = kickContext.frag.getHostActivity();
            CallbackRunnable action = new CallbackRunnable(new MembersFetcher(kickContext));

            Dialog2.Builder builder = new Dialog2.Builder(host);
            String title = "踢出直播间";
            builder.lifecycleCallback = host;
            builder.setTitle2(title).setMessage("踢出直播间后该用户6小时内无法再进入你的直播间，确认踢出直播间吗？").setPositiveButtonText("确定", action)
                    .setNegativeButtonText("再想想", NoOpRunnable.INSTANCE).setAutoDismissEnabled(true).buildAndShow();
            return;
        }
        if(position == 1) {
            kickContext = menu.kickContext;
            Act host = kickContext.frag.getHostActivity();
            CallbackRunner action = new CallbackRunner(new JailedListFetcher(kickContext));

            Dialog2.Builder builder = new Dialog2.Builder(host);
            String title = "禁言";
            builder.lifecycleCallback = host;
            builder.setTitle2(title).setMessage("禁言后该用户15分钟内无法在你的直播间发言，确认禁言吗？").setPositiveButtonText("确定",
                    action).setNegativeButtonText("再想想", NoOpRunnable2.INSTANCE)
                    .setAutoDismissEnabled(true).buildAndShow();
            return;
        }
    }
}
