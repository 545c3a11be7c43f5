/*
 * Posts a ContentItem to an endpoint and exposes the result as an Observable of DefaultHolder,
 * moved onto the IO scheduler mapper and then routed through the session's cacheRequest.
 */
package app.model;

import rx.Completable;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public final class RequestClient extends BaseController {
    public RequestClient(UserSession userSession) {
        super(userSession);
    }

    final Observable<DefaultHolder> fetch(String endpoint, ContentItem item) {
        UserSession manager = this.owner;
        ResultLoader loader = new ResultLoader(new RequestCallable4(endpoint, item));
        SessionResponseMapper responseMapper = SessionResponseMapper.INSTANCE;
        // The response is mapped to DefaultHolder.INSTANCE, so subscribers learn only that the
        // call completed, not what it returned.
        OnSubscribeMap mapped = new OnSubscribeMap(loader, responseMapper);
        Observable obs = Observable.unsafeCreate(mapped);
        ObserveOnIoMapper ioMapper = ObserveOnIoMapper.instance;
        Observable ioObs = (Observable) ioMapper.apply(obs);
        return manager.cacheRequest(null, ioObs, true);
    }
}
