package app.model;

final class IsPreviewCheckFunc implements Mapper {
    private final LivePublishPresenter presenter;

    @Override
    public final Object map(Object o) {
        Object value = presenter.model.stateSubject.getValue();
        PlayState state;
        if (ChatStateHolder.isPresent(value)) {
            state = (PlayState) ChatStateHolder.getValue(value);
        } else {
            state = null;
        }

        // Reports isLoading of the current PlayState; IsPreviewFunc is the one that reports
        // isPreview.
        return state.isLoading();
    }

    public IsPreviewCheckFunc(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
