/*
 * Builds a PUT request on the current room's jailed-list entry for the context's user and fires
 * it, then reports the outcome with a fixed success or failure toast.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class JailedListFetcher implements VoidCallback2 {
   private final KickContext context;

   @Override
   public final void call() {
      KickContext context = this.context;
      // The context's userId must be set before call(); for example, room r1 and user u7 give
      // /rooms/r1/jailedlist/u7. The same string is also the first argument to request().
      String path = "/rooms/" + context.liveSession.getCurrentRoom().id + "/jailedlist/" + context.userId;
      PutRoomCall roomCall = new PutRoomCall(path);
      UserSession userSession = PutongApp.userSession;
      ResultLoader loader = new ResultLoader(roomCall);
      Observable response = ObserveOnIoMapper.instance.call(loader);
      NoOpMapper mapper = NoOpMapper.instance;
      OnSubscribeMap operator = new OnSubscribeMap<>(response, mapper);
      userSession.request(path, Observable.unsafeCreate(operator), false).subscribe(KickSuccessAction.INSTANCE, KickFailAction.INSTANCE);
   }

   public JailedListFetcher(KickContext context) {
      this.context = context;
   }
}
