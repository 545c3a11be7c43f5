package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

/** Loads the fixed titles resource and hands on the label of its first item (null with none). */
final class TitleCallbacks implements ResultCallable4, Func1 {
    static final TitleCallbacks instance = new TitleCallbacks();

    private TitleCallbacks() {
    }

    @Override
    public final Object call() {
        ResultLoader loader = new ResultLoader(ResourceRequest.INSTANCE);
        Observable scheduled = ObserveOnIoMapper.instance.call(loader);
        return Observable.unsafeCreate(new OnSubscribeMap<>(scheduled, this));
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.firstItemLabel((SyncBundle) response);
    }
}
