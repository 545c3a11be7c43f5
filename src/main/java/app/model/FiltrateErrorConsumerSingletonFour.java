/*
 * Stateless Action1 that casts each value to Throwable and passes it to
 * FiltrateFrag.onLocationError2; instance and INSTANCE name one shared object.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateErrorConsumerSingletonFour implements Action1 {
   public static final FiltrateErrorConsumerSingletonFour instance = new FiltrateErrorConsumerSingletonFour();

   @Override
   public final void call(Object value) {
      FiltrateFrag.onLocationError2((Throwable)value);
   }

   /**
    * Declared after instance, so static initialisation in textual order gives it the object
    * already built.
    */
   public static final FiltrateErrorConsumerSingletonFour INSTANCE = instance;
}
