/*
 * Stateless Action1 that casts each value to Throwable and passes it to
 * FiltrateFrag.onLocationError; instance and INSTANCE name one shared object.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateErrorConsumerSingletonThree implements Action1 {
   public static final FiltrateErrorConsumerSingletonThree instance = new FiltrateErrorConsumerSingletonThree();

   @Override
   public final void call(Object value) {
      FiltrateFrag.onLocationError((Throwable)value);
   }

   public static final FiltrateErrorConsumerSingletonThree INSTANCE = instance;
}
