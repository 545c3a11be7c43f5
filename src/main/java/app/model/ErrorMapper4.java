/*
 * Error handler for onErrorResumeNext: it re-emits the error, wrapped by the error reporter when
 * the flag is true and unchanged otherwise.
 */
package app.model;

import rx.Observable;

final class ErrorMapper4 implements Func1 {
    private final boolean delayErrors;

    @Override
    public final Object call(Object value) {
        return delayErrors ? Observable.error(PutongApp.errorReporter.wrap((Throwable) value))
                : Observable.error((Throwable) value);
    }

    public ErrorMapper4(boolean delayErrors) {
        this.delayErrors = delayErrors;
    }
}
