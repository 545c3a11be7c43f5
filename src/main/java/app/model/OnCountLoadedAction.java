/*
 * Binds one SuperLikeCollectionAct; each call casts the received value to Integer and passes it,
 * with that activity, to the static onCountLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class OnCountLoadedAction implements Action1 {

   private final SuperLikeCollectionAct activity;


   public OnCountLoadedAction(SuperLikeCollectionAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object count) {
      SuperLikeCollectionAct.onCountLoaded(this.activity, (Integer)count);
   }
}
