package app.model;

/**
 * The card of the user a greeting went to, once the answer has put it on the stack; null when
 * the stack holds none for that user.
 */
public final class SayHiResultMapper implements Func1<SayHiResult, ResponseTypes.CardState> {
    private final ResponseTypes notifyManager;

    public SayHiResultMapper(ResponseTypes notifyManager) {
        this.notifyManager = notifyManager;
    }

    @Override
    public final ResponseTypes.CardState call(SayHiResult result) {
        return notifyManager.cardById.get(result.userId);
    }
}
