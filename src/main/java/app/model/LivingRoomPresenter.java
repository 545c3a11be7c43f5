/*
 * Presenter for the living room, binding every stream to the view's fragment through the injected
 * FragmentTransformer. start watches two deduplicated streams: status, where
 * LivingStatusSubscriber runs subscribe on the Living state, and messages, where GiftSubscriber
 * resets the panel. subscribe adds the viewers stream to the base three. onActionClick sends a
 * match request whose result RelationUpdateSubscriber stores as the current viewer, and isFollowed
 * reads both the anchor and that viewer.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;

public final class LivingRoomPresenter extends AbstractRoomPresenter
{
    /**
     * Binds each stream to a fragment; every subscription in this class goes through it.
     */
    private FragmentTransformer binder;

    public LivingRoomPresenter(RoomStateHolder roomStateHolder, LivePanelView livePanelView, FragmentTransformer binder)
    {
        super(roomStateHolder, livePanelView);
        this.binder = binder;
    }

    @Override
    public final void start()
    {
    	// The cast holds because the constructor only accepts a RoomStateHolder.
    	Observable status = ((RoomStateHolder)dataSource).status;
    	Observable.Operator operator = OperatorDistinctUntilChanged.instance();
    	Observable sourceObservable = status.lift(operator);
    	Observable newObservable = sourceObservable;
      Frag fragment = view.getFragment();
      LivingStatusSubscriber call = new LivingStatusSubscriber(this);
      binder.transform(fragment, newObservable).subscribe(call);
      
      Observable messages = ((RoomStateHolder)dataSource).messages;
      Observable.Operator operator2 = OperatorDistinctUntilChanged.instance();
      Observable sourceObservable2 = messages.lift(operator2);
      Observable newObservable2 = sourceObservable2;
      Frag fragment2 = view.getFragment();
      GiftSubscriber call2 = new GiftSubscriber(this);
      binder.transform(fragment2, newObservable2).subscribe(call2);
  }

    @Override
    protected final <V> Observable<V> bindLifecycle(Observable<V> observable)
    {
      Frag fragment = view.getFragment();
    return binder.transform(fragment, observable);
    }

    @Override
    protected final boolean isFragmentMode()
    {
      return false;
    }

    @Override
    protected final void subscribe()
    {
        super.subscribe();
        // Each viewer update goes to StatusSubscriber, which re-evaluates isFollowed.
        Observable<ChatSession> viewers = dataSource.getViewers();
        Frag fragment = view.getFragment();
        binder.transform(fragment, viewers).subscribe(new StatusSubscriber(LivingRoomPresenter.this));
    }

    @Override
    public final void onActionClick()
    {
        UserProfile7 session = dataSource.getCurrentAnchor();
        if (session == null)
        {
            return;
        }
              
        // A hidden profile that is not blocked only gets a toast; otherwise a match request is
        // sent.
        if (session.info.privacy.hidden && !UserProfile7.isBlocked(session))
        {
            ToastUtil.showToast(2131689526);
        }
        else
        {
            Observable<ChatSession> obsList = PutongApp.userSession.matcher.requestMatch(PutongApp.accountManager.getToken(), session, true, true);
            Frag fragment = view.getFragment();
            Action1 subscriber = new RelationUpdateSubscriber(LivingRoomPresenter.this);
            // Request errors go to a no-op callback, so a failed request changes nothing.
            Action1 onError = NoopCallback.instance;
            binder.transform(fragment, obsList).subscribe(subscriber, onError);
        }
    }

    @Override
    protected final boolean isFollowed()
    {
      // Returns true when the anchor's conversation is matched, or else when the current viewer is
      // matched or following; no anchor gives false. Example: an anchor with null state and no
      // stored profile, plus a following viewer, gives true.
      UserProfile7 user = dataSource.getCurrentAnchor();
      if (user == null)
      {
          return false;
      }
      if (user.conversationState == null)
      {
          UserSession userSession = PutongApp.userSession;
          String id = user.id;
          UserProfile7 meet = userSession.profiles.findProfile(id);
          if (meet != null)
          {
              // Writes onto the anchor so later calls skip the lookup. If no stored profile is
              // found, conversationState stays null and the lookup repeats.
              user.conversationState = meet.conversationState;
          }
      }
      if (user.conversationState != null && user.conversationState.state == ChatState.matched)
      {
          return true;
      }
      ChatSession chat = dataSource.getCurrentViewer();
      if (chat == null || (chat.state != FollowStatus2.matched && chat.state != FollowStatus2.following))
      {
          return false;
      }
      return true;
    }
}
