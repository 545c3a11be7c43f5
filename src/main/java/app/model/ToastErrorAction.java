/*
 * Shared error callback that ignores the error and shows a generic error toast. ClaimClickListener
 * uses it for failed claims.
 */
package app.model;
import com.p1.mobile.putong.R;


final class ToastErrorAction implements Callback {
    public static final ToastErrorAction INSTANCE = new ToastErrorAction();

    @Override
    public final void call(Object error) {
        ToastUtil.showErrorToast(R.string.generic_error);
    }

    public ToastErrorAction() {
    }
}
