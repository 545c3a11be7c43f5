/*
 * Handles the success path of the request started by AccountRequestRunnable. It hides the progress
 * on the row's activity and shows a thank-you toast; the emitted value is ignored.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

final class ProgressSuccessCallback implements Action1 {
    private final AccountRowLayout rowLayout;

    public ProgressSuccessCallback(AccountRowLayout rowLayout) {
        this.rowLayout = rowLayout;
    }

    @Override
    public final void call(Object obj) {
        Act context = (Act) rowLayout.getContext();
        context.dismissProgress();
        ToastUtil.showToast(R.string.REPORT_THANK_YOU);
    }
}
