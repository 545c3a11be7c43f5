/*
 * Stateless error sink that casts each value to Throwable and passes it to ErrorLogger2.logError.
 */
package app.model;

public final class LikersErrorCallback implements Callback1 {
    public static final LikersErrorCallback INSTANCE = new LikersErrorCallback();

    public final void call(Object obj) {
        ErrorLogger2.logError((Throwable) obj);
    }
}
