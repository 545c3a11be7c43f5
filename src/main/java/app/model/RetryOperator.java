package app.model;

import rx.Observable;

/**
 * Resubscribes a failing stream: the source runs again after an error, up to the given number
 * of times, and only the last error reaches the subscriber.
 */
public final class RetryOperator {

    private RetryOperator() {
    }

    public static <T> Observable<T> retry(Observable<T> source, long times) {
        return source.retry(times);
    }
}
