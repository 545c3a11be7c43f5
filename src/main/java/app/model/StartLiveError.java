/*
 * Error handler for starting a live: it always hides loading and clears preparing before choosing
 * a toast.
 */
package app.model;

final class StartLiveError implements ObjectCallback {
    private final LivePublishPresenter presenter;

    @Override
    public final void call(Object o) {
        LivePublishPresenter presenter = this.presenter;
        Throwable error = (Throwable) o;
        presenter.frag.getHostActivity().hideLoading();
        presenter.preparing = false;
        if (error instanceof ApiErrorException) {
            // An API error with code 41013 reports a sensitive word in the room title; other API
            // errors show no toast, while non-API errors show a network message.
            if (((ApiErrorException) error).code == 41013) {
                ToastUtil.showErrorToast("房间标题包含敏感词！");
            }

        } else {
            ToastUtil.showErrorToast("网络异常，请稍后再试~");
        }
    }

    public StartLiveError(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
