package app.model;

import rx.functions.Func0;

/**
 * Where a stream starts: call() hands back the Observable that yields its values (an upload's
 * steps, a page of stream items), so one source can be started again for each subscriber.
 */
public interface StreamSource<T> extends Func0<T> {
}
