/*
 * Implements GraphRequest.if_ by forwarding each GraphResult, along with the captured JsonAdapter
 * and the success and error Action1 callbacks, to the static TaskConfig.processGraphResponse.
 */
package app.model;

import com.facebook.GraphRequest;

final class GraphCompletionHandler implements GraphRequest.if_ {
  private final JsonAdapter session;
  private final Action1 onSuccess;
  private final Action1 onError;

  public GraphCompletionHandler(JsonAdapter session, Action1 onSuccess, Action1 onError) {
    this.session = session;
    this.onSuccess = onSuccess;
    this.onError = onError;
  }

  @Override
  public final void ॱ(GraphResult result) {
    TaskConfig.processGraphResponse(session, onSuccess, onError, result);
  }
}
