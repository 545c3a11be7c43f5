package app.model;

import rx.functions.Action1;

/** Action1 for FakeProfilePresenter.onUploadFailed; the argument must be a Throwable. */
public final class FakeProfileUploadError implements Action1<Object> {
    private final FakeProfilePresenter presenter;

    public FakeProfileUploadError(FakeProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object error) {
        presenter.onUploadFailed((Throwable) error);
    }
}
