package app.model;

/**
 * A failed question send is dropped; see PopupDialogs.dropError.
 */
final class QuestionSendErrorAction implements Action1<Throwable> {
    public static final QuestionSendErrorAction INSTANCE = new QuestionSendErrorAction();

    private QuestionSendErrorAction() {}

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.dropError(e);
    }
}
