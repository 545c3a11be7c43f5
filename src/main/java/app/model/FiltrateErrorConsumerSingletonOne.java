/*
 * Stateless Action1 that casts each value to Throwable and passes it to FiltrateFrag.onLoadError;
 * instance and INSTANCE name one shared object.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateErrorConsumerSingletonOne implements Action1 {
   public static final FiltrateErrorConsumerSingletonOne instance = new FiltrateErrorConsumerSingletonOne();

   @Override
   public final void call(Object value) {
      FiltrateFrag.onLoadError((Throwable)value);
   }

   public static final FiltrateErrorConsumerSingletonOne INSTANCE = instance;
}
