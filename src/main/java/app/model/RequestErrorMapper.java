/*
 * Error handler for a request queued in ApiClient2. It re-emits the error, wrapped by the error
 * reporter when the request's errorsAsResults is true and unchanged otherwise.
 */
package app.model;

import rx.Observable;

final class RequestErrorMapper implements Func1 {
    private final ApiClient2.Request request;

    @Override
    public final Object call(Object value) {
        return request.errorsAsResults ? Observable.error(PutongApp.errorReporter.wrap((Throwable) value))
                : Observable.error((Throwable) value);
    }

    public RequestErrorMapper(ApiClient2.Request request) {
        this.request = request;
    }
}
