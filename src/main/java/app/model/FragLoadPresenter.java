package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import com.p1.mobile.android.app.Frag$2;
import com.p1.mobile.android.app.Frag$3;

public final class FragLoadPresenter extends BaseLivePresenter {
    private final Frag frag;
    private final LiveSession presenterData;

    public FragLoadPresenter(final Frag frag, final LiveSession presenterData, final LeaderBoardView view) {
        super(presenterData, view);
        this.presenterData = presenterData;
        this.frag = frag;
    }

    @Override
    public final void start() {
        // Only play-state values passing OrderFilter reach the consumer. The Frag wrappers tie the
        // subscription to the fragment's lifecycle.
        final Observable state = Observable.unsafeCreate(new OnSubscribeLift(this.presenterData.stateSubject.source, OrderFilter.getInstance()));
        Observable.create(new Frag$3(this.frag, new Frag$2(this.frag, state))).subscribe(new StateInitConsumer(this));
    }

    @Override
    protected final <V> Observable<V> bindLifecycle(final Observable<V> observable) {
        return Observable.create(new Frag$3(this.frag, new Frag$2(this.frag, observable)));
    }

    @Override
    public final int getItemType() {
        return 1;
    }
}
