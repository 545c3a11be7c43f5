/*
 * Stateless singleton Func1 that casts each input to ProductEntry and returns
 * HomeBaseFrag.convertProductEntry's result, with no fragment involved.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemMapperStatic implements Func1 {
   public static final HomeItemMapperStatic INSTANCE = new HomeItemMapperStatic();

   @Override
   public final Object call(Object entry) {
      return HomeBaseFrag.convertProductEntry((ProductEntry)entry);
   }
}
