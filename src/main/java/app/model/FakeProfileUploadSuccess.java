package app.model;

import rx.functions.Action1;

/** Action1 for FakeProfilePresenter.onUploaded. */
public final class FakeProfileUploadSuccess implements Action1<Object> {
    private final FakeProfilePresenter presenter;

    public FakeProfileUploadSuccess(FakeProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object result) {
        presenter.onUploaded(result);
    }
}
