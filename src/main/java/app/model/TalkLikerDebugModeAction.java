package app.model;

/**
 * The talk likers screen's debug entry that turns its debug mode (the likers' ids) on or off.
 */
public final class TalkLikerDebugModeAction implements LoadCallback {
    private final TalkLikerPresenter presenter;

    public TalkLikerDebugModeAction(TalkLikerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.toggleDebugMode();
    }
}
