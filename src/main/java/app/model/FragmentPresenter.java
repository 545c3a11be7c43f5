/*
 * Presenter for the fragment-hosted room. start watches the LiveSession state stream and, through
 * StateSubscriber, runs the base subscribe when play state 2 arrives. bindLifecycle wraps each
 * room stream the same way, tying it to the view's fragment.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

public final class FragmentPresenter extends AbstractRoomPresenter
{
    public FragmentPresenter(LiveSession liveSession, LivePanelView livePanelView)
    {
      super(liveSession, livePanelView);
    }

    @Override
    public final void start()
    {
    	  // The cast holds because the constructor only accepts a LiveSession.
    	  Observable stateSubject = ((LiveSession)dataSource).stateSubject;
    	  // Drops consecutive repeats, so states 1,2,2,3,2 arrive as 1,2,3,2 and subscribe runs
    	  // twice, once per entry into state 2.
    	  Observable.Operator operator = OperatorDistinctUntilChanged.instance();
    	  Observable sourceObservable = stateSubject.lift(operator);
    	  Observable newObservable = sourceObservable;
        // The state stream is bound in two steps, ObservableSupplier then BindingOnSubscribe. Play state 2 then subscribes
        // the room streams.
        Frag fragment = view.getFragment();
        ObservableSupplier boundObservable = new ObservableSupplier(fragment, newObservable);
        StateSubscriber call = new StateSubscriber(FragmentPresenter.this);
        Observable.unsafeCreate(new BindingOnSubscribe(fragment, boundObservable)).subscribe(call);
        return;
    }

    @Override
    protected final <V> Observable<V> bindLifecycle(Observable<V> observable)
    {
        Frag fragment = view.getFragment();
        ObservableSupplier boundObservable = new ObservableSupplier(fragment, observable);
        return Observable.unsafeCreate(new BindingOnSubscribe(fragment, boundObservable));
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
