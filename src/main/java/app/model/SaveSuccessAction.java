/*
 * Success handler for the text save in submit. It hides loading, shows a success toast and pushes
 * 2 into saveState.
 */
package app.model;

public final class SaveSuccessAction implements Action1 {
    private final SignatureEditPresenter presenter;

    public final void call(Object result) {
        this.presenter.activity.hideLoading();
        ToastUtil.showToast("保存成功");
        presenter.saveState.onNext(2);
    }

    public SaveSuccessAction(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
