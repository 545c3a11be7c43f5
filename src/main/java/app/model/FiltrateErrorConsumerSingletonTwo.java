/*
 * Stateless Action1 that casts each value to Throwable and passes it to
 * FiltrateFrag.onLocationError3; instance and INSTANCE name one shared object.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateErrorConsumerSingletonTwo implements Action1 {
   public static final FiltrateErrorConsumerSingletonTwo instance = new FiltrateErrorConsumerSingletonTwo();

   @Override
   public final void call(Object value) {
      FiltrateFrag.onLocationError3((Throwable)value);
   }

   public static final FiltrateErrorConsumerSingletonTwo INSTANCE = instance;
}
