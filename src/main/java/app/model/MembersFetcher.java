/*
 * Sends a DELETE request on the current room's member entry for the context's user. It wraps that
 * request with the fragment through ObservableSupplier and BindingOnSubscribe, then routes a
 * success to KickSuccessHandler and a failure to KickErrorAction.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

final class MembersFetcher implements VoidCallback2 {
   private final KickContext context;

   @Override
   public final void call() {
      KickContext context = this.context;
      // The context's userId must be set first; for example, room r1 and user u7 give
      // /rooms/r1/members/u7. The same string is also the first argument to request().
      String path = "/rooms/" + context.liveSession.getCurrentRoom().id + "/members/" + context.userId;
      DeleteRoomCall roomCall = new DeleteRoomCall(path);
      UserSession userSession = PutongApp.userSession;
      ResultLoader loader = new ResultLoader(roomCall);
      Observable response = ObserveOnIoMapper.instance.call(loader);
      // The response goes through ReturnUnitMapper, and KickSuccessHandler ignores whatever value
      // it receives.
      ReturnUnitMapper mapper = ReturnUnitMapper.INSTANCE;
      OnSubscribeMap operator = new OnSubscribeMap<>(response, mapper);
      Observable request = userSession.request(path, Observable.unsafeCreate(operator), false);
      Frag frag = context.frag;
      ObservableSupplier wrapped = new ObservableSupplier(frag, request);
      Observable.create(new BindingOnSubscribe(frag, wrapped)).subscribe(new KickSuccessHandler(context), KickErrorAction.INSTANCE);
   }

   public MembersFetcher(KickContext context) {
      this.context = context;
   }
}
