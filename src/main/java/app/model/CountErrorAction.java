/*
 * Shared stateless action that casts each received error to Throwable and forwards it to
 * SuperLikeCollectionAct.onCountError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class CountErrorAction implements Action1 {

   public static final CountErrorAction INSTANCE = new CountErrorAction();


   @Override
   public final void call(Object error) {
      SuperLikeCollectionAct.onCountError((Throwable)error);
   }
}
