package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

/**
 * Shared stateless instance. The event must be an EventType2, or the cast throws.
 */
public final class ResetStateAction implements Action1 {

   public static final ResetStateAction INSTANCE = new ResetStateAction();


   @Override
   public final void call(Object event) {
      SuperLikeCollectionAct.resetState((EventType2)event);
   }
}
