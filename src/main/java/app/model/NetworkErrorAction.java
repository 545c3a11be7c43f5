/*
 * Error handler for the resume chain in LivePublishPresenter: ignores the throwable, dismisses the
 * host activity's dialog and shows a fixed network-error toast.
 */
package app.model;

public final class NetworkErrorAction implements Action1 {
    private final LivePublishPresenter presenter;

    public NetworkErrorAction(LivePublishPresenter presenter1){
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        final LivePublishPresenter livePublishPresenter = presenter;
        livePublishPresenter.frag.getHostActivity().dismissDialog();
        ToastUtil.showErrorToast("网络异常，请稍后重试");
    }

}
