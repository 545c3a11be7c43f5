/*
 * Rx result handler that shows the purchase-failed toast when the Boolean result is false and does
 * nothing when it is true.
 */
package app.model;
import com.p1.mobile.putong.R;


final class FailureToastAction implements Action1 {
    public static final FailureToastAction INSTANCE = new FailureToastAction();

    public FailureToastAction() {
    }

    @Override
    public final void call(Object result) {
        if (!(Boolean) result) {
            ToastUtil.showErrorToast(R.string.payment_purchase_failed);
        }
    }
}
