package app.model;

import rx.functions.Action1;

/**
 * Logs an error of a viewed page's moment stream; the page keeps what it shows.
 */
public final class RecordViewErrorAction implements Action1<Throwable> {
    public static final RecordViewErrorAction INSTANCE = new RecordViewErrorAction();

    private RecordViewErrorAction() {
    }

    @Override
    public final void call(Throwable error) {
        ErrorLogger2.log(error);
    }
}
