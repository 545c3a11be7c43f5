/*
 * Binds one SuperLikeCollectionAct; each call casts the received value to UserProfile7 and passes
 * it, with that activity, to the static resetAndReload.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class ResetAndReloadAction implements Action1 {

   private final SuperLikeCollectionAct activity;


   public ResetAndReloadAction(SuperLikeCollectionAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object user) {
      SuperLikeCollectionAct.resetAndReload(this.activity, (UserProfile7)user);
   }
}
