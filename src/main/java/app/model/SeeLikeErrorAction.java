package app.model;

/**
 * Reports a like sent from the see page that failed.
 */
public final class SeeLikeErrorAction implements dWB {
    public static final SeeLikeErrorAction INSTANCE = new SeeLikeErrorAction();

    @Override
    public final void call(Object error) {
        ErrorLogger2.logError((Throwable) error);
        ToastUtil.show(2131690165);
    }
}
