/*
 * Leaderboard presenter that runs the base start first. It then watches the room status stream,
 * passed through OrderFilter and bound to the fragment, and calls init when LivingStateConsumer
 * sees the Living state. bindLifecycle delegates to the FragmentTransformer, so streams from the
 * base class share the same fragment binding.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

public final class LivingPresenter extends BaseLivePresenter {
    private final Frag frag;
    private final RoomStateHolder presenterData;
    private final FragmentTransformer frameBinder;

    @Override
    public final void start() {
        super.start();
        this.frameBinder.bind(this.frag, this.presenterData.status.lift(OrderFilter.getInstance())).subscribe(new LivingStateConsumer(this));
    }

    public LivingPresenter(final Frag frag, final FragmentTransformer frameBinder, final RoomStateHolder presenterData, final LeaderBoardView view) {
        super(presenterData, view);
        this.frag = frag;
        this.presenterData = presenterData;
        this.frameBinder = frameBinder;
    }

    @Override
    protected final <V> Observable<V> bindLifecycle(final Observable<V> observable) {
        return this.frameBinder.bind(this.frag, observable);
    }

    @Override
    public final int getItemType() {
        return 0;
    }
}
