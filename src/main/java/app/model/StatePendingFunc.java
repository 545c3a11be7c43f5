/*
 * Shared stateless function that casts each event to EventType2 and returns
 * SuperLikeCollectionAct.isStatePending's answer for that event.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class StatePendingFunc implements Func1 {

   public static final StatePendingFunc INSTANCE = new StatePendingFunc();


   @Override
   public final Object call(Object event) {
      return SuperLikeCollectionAct.isStatePending((EventType2)event);
   }
}
