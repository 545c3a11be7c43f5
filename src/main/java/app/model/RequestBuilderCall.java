/*
 * A stateless Func0 singleton that builds a new feed GET request on each call through
 * FeedSourceFactory.buildRequest.
 */
package app.model;

import rx.functions.Func0;

final class RequestBuilderCall implements Func0 {
    public static final RequestBuilderCall INSTANCE = new RequestBuilderCall();

    public RequestBuilderCall() {
    }

    @Override
    public final Object call() {
        return FeedSourceFactory.buildRequest();
    }
}
