/*
 * Leaderboard presenter whose lifetime is tied to a Frag. start watches the session's state stream
 * through OrderFilter and calls init each time a PlayState with state 2 arrives. bindLifecycle
 * wraps any stream in the same BindingOnSubscribe and ObservableSupplier pair, so subscriptions
 * made by the base class follow the fragment's lifecycle in the same way.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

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
        final Observable state = this.presenterData.stateSubject.lift(OrderFilter.getInstance());
        Observable.create(new BindingOnSubscribe(this.frag, new ObservableSupplier(this.frag, state))).subscribe(new StateInitConsumer(this));
    }

    @Override
    protected final <V> Observable<V> bindLifecycle(final Observable<V> observable) {
        return Observable.create(new BindingOnSubscribe(this.frag, new ObservableSupplier(this.frag, observable)));
    }

    @Override
    public final int getItemType() {
        // Item type 1 tells this variant apart from LivingPresenter, which reports 0.
        return 1;
    }
}
