/*
 * Builds the chain that sends a settings update. BuildRequestTask posts the JSON, and
 * ResponseRecorder refreshes the owner with the returned bundle. ObserveOnIoMapper then applies
 * its scheduling, and UpdateResultMapper publishes the new settings and emits DefaultHolder.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import app.model.ObserveOnIoMapper;

final class FetchTask implements ResultCallable4 {
    private final MembershipRepository repository;
    private final String json;

    public FetchTask(MembershipRepository repository, String str) {
        this.repository = repository;
        json = str;
    }

    @Override
    public final Object call() {
        ResultLoader loader = new ResultLoader(new BuildRequestTask(json));
        OnSubscribeMap saveOperator = new OnSubscribeMap<>(loader, new ResponseRecorder(repository));
        // The mapping steps run only once the returned Observable is subscribed, so calling this
        // method sends nothing by itself.
        Observable requestObs = Observable.unsafeCreate(saveOperator);

        Observable scheduledObs = ObserveOnIoMapper.instance.call(requestObs);

        UpdateResultMapper resultMapper = new UpdateResultMapper(repository);

        OnSubscribeMap mapOperator =
                new OnSubscribeMap<>(scheduledObs, resultMapper);

        Observable<DefaultHolder> result =
                Observable.unsafeCreate(mapOperator);

        return result;
    }
}
