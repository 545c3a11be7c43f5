/*
 * Handles a failed room entry from RoomPlayPresenter.enterRoom and picks a response by the API
 * error code. Code 41003 hides the loading, title and error views, then shows a dialog whose only
 * button finishes the host activity through FinishRoomAction. Codes 41005, 41000 and 41002 take a
 * different path when a refetcher was given. They fetch the room again, map the result to a
 * LiveRoom with FallbackLiveInfoMapper, and hand that room to ReenterAction, which calls enterRoom
 * again with the same refetcher and retry flag. Any other failure hides loading and shows the
 * generic network toast.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class EnterErrorHandler implements Action1 {
   private final RoomPlayPresenter presenter;
   private final ResultCallable4 refetcher;
   private final String roomId;
   private final String roomToken;
   private final boolean retry;

   @Override
   public final void call(Object o) {
      RoomPlayPresenter presenter = this.presenter;
      ResultCallable4 refetcher = this.refetcher;
      String roomId = this.roomId;
      String roomToken = this.roomToken;
      boolean retry = this.retry;
      // The subscriber passes the failure as an Object, so it is cast back to Throwable; only an
      // ApiException carries a code to branch on.
      Throwable error = (Throwable) o;
      if(error instanceof ErrorCodes.ApiErrors.ApiException) {
         int code = ((ErrorCodes.ApiErrors.ApiException) error).code;
         // Kicked out of the room by the host
         if(code == 41003) {
            presenter.playerView.setLoadingVisible(false);
            ViewUtils.setVisible(presenter.playerView.liveTitle, false);
            LiveRoomOverlay playerView = presenter.playerView;
            if(playerView.errorView != null) {
               ViewUtils.setVisible(playerView.errorView, false);
            }
            presenter.playerView.setLoadingVisible(false);
            FinishRoomAction finishAction = new FinishRoomAction(presenter);
            if(TextUtils.isEmpty("你已被主播踢出直播间")) {
               return;
            }

            Act act = presenter.roomFrag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.lifecycleCallback = act;
            builder.setMessage("你已被主播踢出直播间").setCancelable2(false)
                  .setNegativeButtonText("确定", new RunnableAdapter(finishAction)).buildAndShow();
            return;
         }

         // These codes re-enter through the refetcher. A refetch error hides loading and shows the generic toast.
         // Without a refetcher they fall through to the generic toast.
         if((code == 41005 || code == 41000 || code == 41002) && refetcher != null) {
            // The refetcher is called once per handled error, and it yields the Observable of the
            // room's entry pair.
            Observable source = (Observable) refetcher.call();
            FallbackLiveInfoMapper mapper = new FallbackLiveInfoMapper(presenter, roomId, roomToken);
            // Wrapping the source in OnSubscribeMap and passing it to unsafeCreate amounts to
            // source.map(mapper), so each emitted pair becomes a LiveRoom.
            OnSubscribeMap mapOperator = new OnSubscribeMap<>(source, mapper);
            Observable.unsafeCreate(mapOperator)
                  .subscribe(new ReenterAction(presenter, refetcher, retry), new Action1() {
                     @Override
                     public void call(Object refetchError) {
                        presenter.playerView.setLoadingVisible(false);
                        ToastUtil.showErrorToast("网络异常，请稍后再试~");
                     }
                  });
            return;
         }
      }

      presenter.playerView.setLoadingVisible(false);
      ToastUtil.showErrorToast("网络异常，请稍后再试~");
   }

   public EnterErrorHandler(RoomPlayPresenter presenter, ResultCallable4 refetcher, String roomId, String roomToken, boolean retry) {
      this.presenter = presenter;
      this.refetcher = refetcher;
      this.roomId = roomId;
      this.roomToken = roomToken;
      this.retry = retry;
   }
}
