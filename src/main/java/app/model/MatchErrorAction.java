package app.model;

/**
 * A failed load of the conversations tab's matches is reported; the header keeps its state.
 */
public final class MatchErrorAction implements Action1<Throwable> {
    public static final MatchErrorAction INSTANCE = new MatchErrorAction();

    private MatchErrorAction() {
    }

    @Override
    public final void call(Throwable error) {
        PutongApp.instance.reportError(error);
    }
}
