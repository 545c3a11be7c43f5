/*
 * Shared stateless action that casts each received error to Throwable and forwards it to
 * SuperLikeCollectionAct.onListError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class ListErrorAction implements Action1 {

   public static final ListErrorAction INSTANCE = new ListErrorAction();


   @Override
   public final void call(Object error) {
      SuperLikeCollectionAct.onListError((Throwable)error);
   }
}
