package app.model;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;

/**
 * A Runnable so the toast can be posted through UiHandler.
 */
final class ShowErrorToast implements Runnable {

    private final Act activity;

    public ShowErrorToast(final Act act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        ToastUtil.makeToast(this.activity.getString(R.string.FLAG_FORBIDDEN)).show();
    }
}
