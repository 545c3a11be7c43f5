/*
 * Reacts to the user's status: only a jailed status shows a dialog saying live streaming is banned
 * for the remaining time and to contact support; any other status does nothing.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class JailedHandler implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        LivePushController presenter = this.presenter;
        PaymentMethod status = (PaymentMethod) o;
        if (status.status == UserStatus.jailed) {
            Act act = presenter.view.fragment.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            // The dialog cannot be cancelled, so confirming is the only way out, and its
            // FinishRunnable closes the host activity.
            builder.setMessage("你已被禁播，请于" + DateUtils2.formatRemaining(status.availableTime)
                            + "后再尝试开播，申诉请联系直播客服")
                    .setCancelable2(false)
                    .setPositiveButtonText("确定", new FinishRunnable(presenter))
                    .buildAndShow();
        }

    }

    public JailedHandler(LivePushController presenter) {
        this.presenter = presenter;
    }
}
