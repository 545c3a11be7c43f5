package app.model;

/**
 * Returns VipNewUiPresenter.fetchMemberships for the captured presenter on every call.
 */
public final class ResultSource implements ResultCallable4 {
    private final VipNewUiPresenter presenter;

    public ResultSource(VipNewUiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        return VipNewUiPresenter.fetchMemberships(this.presenter);
    }
}
