/*
 * Error handler that hides the activity's loading indicator and then shows a network error toast.
 * It does not inspect the error.
 */
package app.model;

final class NetworkErrorAction3 implements Action1 {
    private final SignatureEditPresenter presenter;

    public final void call(Object error) {
        this.presenter.activity.hideLoading();
        ToastUtil.showErrorToast("网络错误，请稍后重试");
    }

    public NetworkErrorAction3(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
