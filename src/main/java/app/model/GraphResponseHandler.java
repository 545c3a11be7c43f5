/*
 * Implements GraphRequest.if_; on each ॱ callback it passes the captured JsonAdapter,
 * BehaviorSubject and tag string, plus the GraphResult, to handleGraphResult on the owning
 * TaskConfig. Unlike GraphCompletionHandler, the target is an instance method, so an owner is
 * needed.
 */
package app.model;

import com.facebook.GraphRequest;
import rx.subjects.BehaviorSubject;

final class GraphResponseHandler implements GraphRequest.if_ {
    private final TaskConfig owner;
    private final JsonAdapter session;
    private final BehaviorSubject callback;
    private final String tag;

    public GraphResponseHandler(TaskConfig owner, JsonAdapter session, BehaviorSubject callback, String tag) {
        this.owner = owner;
        this.session = session;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void ॱ(GraphResult result) {
        owner.handleGraphResult(session, callback, tag, result);
    }
}
