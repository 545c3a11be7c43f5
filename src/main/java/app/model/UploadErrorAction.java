package app.model;

/** The cover upload failed: the screen stays and says so. */
public final class UploadErrorAction implements dWB {
    private final LiveCoverPresenter presenter;

    public UploadErrorAction(LiveCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object error) {
        ToastUtil.showErrorToast("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }
}
