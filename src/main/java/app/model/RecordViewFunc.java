package app.model;

import rx.functions.Func1;

/**
 * Maps a viewed moment to whether the user likes it.
 */
public final class RecordViewFunc implements Func1<Moment, Boolean> {
    public static final RecordViewFunc INSTANCE = new RecordViewFunc();

    private RecordViewFunc() {
    }

    @Override
    public final Boolean call(Moment moment) {
        return moment.liked;
    }
}
