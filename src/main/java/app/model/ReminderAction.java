/*
 * Callback for the coupon-center dialog that shows a tap-me-tomorrow reward popup; the presenter's
 * fragment must be hosted by MainAct or the cast fails.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

final class ReminderAction implements VoidCallback2 {
    private final RewardCardPresenter presenter;

    public ReminderAction(RewardCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((MainAct) presenter.homeFrag.getActivity()).showRewardPopup("明日点我即可领奖");
    }
}
