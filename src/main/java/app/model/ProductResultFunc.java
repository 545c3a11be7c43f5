/*
 * Stateless Func1 that casts its argument to ProductEntry and returns
 * HomeBaseFrag.extractProduct's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ProductResultFunc implements Func1 {
   public static final ProductResultFunc INSTANCE = new ProductResultFunc();

   @Override
   public final Object call(Object entry) {
      return HomeBaseFrag.extractProduct((ProductEntry)entry);
   }
}
