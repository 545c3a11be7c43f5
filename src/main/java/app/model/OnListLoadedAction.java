/*
 * Binds one SuperLikeCollectionAct; each call casts the received result to List and hands it, with
 * that activity, to the static onListLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

import java.util.List;

public final class OnListLoadedAction implements Action1 {

   private final SuperLikeCollectionAct activity;


   public OnListLoadedAction(SuperLikeCollectionAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object result) {
      SuperLikeCollectionAct.onListLoaded(this.activity, (List)result);
   }
}
