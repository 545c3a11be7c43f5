package app.model;

import rx.functions.Func2;

/**
 * Keeps the first of two zipped values: the user, paced by the tick it was paired with.
 */
final class ZipFirstFunc implements Func2 {
    public static final ZipFirstFunc INSTANCE = new ZipFirstFunc();

    public ZipFirstFunc() {
    }

    @Override
    public final Object call(Object user, Object tick) {
        return user;
    }
}
