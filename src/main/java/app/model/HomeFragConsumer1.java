package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;
import app.model.dWf;

/**
 * Stateless, so one shared instance serves every caller; the input is cast to Result.
 */
public final class HomeFragConsumer1 implements dWB {
   public static final HomeFragConsumer1 instance = new HomeFragConsumer1();

   @Override
   public final void call(Object value) {
      HomeFrag.clearAvatarCache((Result)value);
   }
}
