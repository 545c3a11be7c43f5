/*
 * Stateless callback that casts its single argument to Throwable and hands it to
 * ErrorLogger2.logThrowable.
 */
package app.model;

import app.model.dWB;

public final class ErrorLogAction8
implements dWB {
    public static final ErrorLogAction8 INSTANCE = new ErrorLogAction8();

    @Override
    public final void call(Object object) {
        ErrorLogger2.logThrowable((Throwable)object);
    }
}
