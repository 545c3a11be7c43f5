package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The report went through: the progress closes and the user is thanked.
 */
final class ReportDoneHandler implements Action1 {
    private final Act act;

    public ReportDoneHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object result) {
        this.act.hideProgress();
        ToastUtil.show(this.act.getString(2131690901));
    }
}
