/*
 * Stateless singleton Func1 that casts its input to Boolean and returns
 * HomeBaseFrag.mapTabletFlag's result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBooleanMapper implements Func1 {
   public static final HomeBooleanMapper INSTANCE = new HomeBooleanMapper();

   @Override
   public final Object call(Object value) {
      return HomeBaseFrag.mapTabletFlag((Boolean)value);
   }
}
