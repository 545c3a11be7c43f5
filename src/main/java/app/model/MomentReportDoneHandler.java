package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The moment report went through: the progress closes and the user is thanked.
 */
final class MomentReportDoneHandler implements Action1 {
    private final Act act;

    public MomentReportDoneHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object result) {
        this.act.hideProgress();
        ToastUtil.show(this.act.getString(2131690901));
    }
}
