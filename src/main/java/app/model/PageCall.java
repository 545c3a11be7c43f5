package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class PageCall implements ResultCallable4 {
    private final String url;
    public PageCall(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        // Loads the request, maps the response to its address config and applies the shared scheduler mapping.
        ResultLoader loader = new ResultLoader(new PageCallB(url));
        ResponseApplyC instance = ResponseApplyC.INSTANCE;
        OnSubscribeMap mapped = new OnSubscribeMap<>(loader, instance);
        Observable observable = Observable.unsafeCreate(mapped);
        Observable scheduled = ObserveOnIoMapper.instance.call(observable);
        return scheduled;
    }
}
