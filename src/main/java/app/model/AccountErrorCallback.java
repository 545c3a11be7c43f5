/*
 * Handles the error path of the request started by AccountRequestRunnable. It hides the progress
 * shown on the row's activity and shows a failure toast; the error value itself is ignored.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

final class AccountErrorCallback implements Action1 {
    private final AccountRowLayout rowLayout;

    public AccountErrorCallback(AccountRowLayout rowLayout) {
        this.rowLayout = rowLayout;
    }

    @Override
    public final void call(Object obj) {
        Act context = (Act) rowLayout.getContext();
        context.dismissProgress();
        ToastUtil.showToast(R.string.DRAWER_SETTINGS_OUTER_REQUEST_FAIL);
    }
}
