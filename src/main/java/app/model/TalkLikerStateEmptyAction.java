package app.model;

/**
 * The talk likers screen's debug entry that shows its empty state.
 */
public final class TalkLikerStateEmptyAction implements LoadCallback {
    private final TalkLikerPresenter presenter;

    public TalkLikerStateEmptyAction(TalkLikerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showEmpty();
    }
}
