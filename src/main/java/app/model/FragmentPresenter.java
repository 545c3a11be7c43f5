package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import com.p1.mobile.android.app.Frag$2;
import com.p1.mobile.android.app.Frag$3;

/**
 * Fragment-mode presenter: room type 1, and updateStats never shows content. isFollowed keeps the
 * base false.
 */
public final class FragmentPresenter extends AbstractRoomPresenter
{
    public FragmentPresenter(LiveSession liveSession, LivePanelView livePanelView)
    {
      super(liveSession, livePanelView);
    }

    @Override
    public final void start()
    {
    	  Observable stateSubject = ((LiveSession)dataSource).stateSubject;
    	  LiftOperator operator = LiftOperator.instance();
    	  OnSubscribeLift sourceObservable = new OnSubscribeLift<>(stateSubject.source, operator);
    	  Observable newObservable = Observable.unsafeCreate(sourceObservable);
        // The state stream is bound in two steps, Frag$2 then Frag$3. Play state 2 then subscribes
        // the room streams.
        Frag fragment = view.getFragment();
        Frag$2 boundObservable = new Frag$2(fragment, newObservable);
        StateSubscriber call = new StateSubscriber(FragmentPresenter.this);
        Observable.lift(new Frag$3(fragment, boundObservable)).subscribe(call);
        return;
    }

    @Override
    protected final <V> Observable<V> bindLifecycle(Observable<V> observable)
    {
        Frag fragment = view.getFragment();
        // Same two-step binding as start, so every stream shares the fragment's lifecycle.
        Frag$2 boundObservable = new Frag$2(fragment, observable);
        return Observable.lift(new Frag$3(fragment, boundObservable));
    }

    @Override
    protected final int getRoomType()
    {
        return 1;
    }

    @Override
    protected final boolean isFragmentMode()
    {
        return true;
    }
}
