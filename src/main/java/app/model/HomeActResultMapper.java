/*
 * Stateless Func1 shared through INSTANCE that casts each item to Act.ActivityRecord and returns
 * HomeBaseFrag.mapFragStartResult's result.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeActResultMapper implements Func1 {
   public static final HomeActResultMapper INSTANCE = new HomeActResultMapper();

   @Override
   public final Object call(Object record) {
      return HomeBaseFrag.mapFragStartResult((Act.ActivityRecord)record);
   }
}
