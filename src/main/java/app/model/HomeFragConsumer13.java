/*
 * Stateless shared instance that casts each value to Throwable and hands it to HomeFrag.logError,
 * holding no fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;

public final class HomeFragConsumer13 implements dWB {
   public static final HomeFragConsumer13 instance = new HomeFragConsumer13();

   @Override
   public final void call(Object value) {
      HomeFrag.logError((Throwable)value);
   }
}
