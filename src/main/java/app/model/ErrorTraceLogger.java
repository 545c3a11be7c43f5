package app.model;

import android.util.Log;

import rx.functions.Action1;

/**
 * Logs the errors a stream hands on as values, tagged with the place the logger was made, so a
 * failed background load is reported against the line that started it.
 */
public final class ErrorTraceLogger implements Action1<Object> {
    private static final String TAG = "ErrorTraceLogger";

    private final String trace = ErrorTrace.traceOf(new Exception());

    @Override
    public final void call(Object value) {
        if (value instanceof Throwable) {
            Log.w(TAG, trace, (Throwable) value);
        }
    }
}
