package app.model;

/**
 * The removal's result needs nothing further; see PopupDialogs.ignoreResult.
 */
final class RemoveResultHandler implements Action1<ApiResult> {
    public static final RemoveResultHandler INSTANCE = new RemoveResultHandler();

    private RemoveResultHandler() {}

    @Override
    public final void call(final ApiResult result) {
        PopupDialogs.ignoreResult(result);
    }
}
