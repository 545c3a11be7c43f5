/*
 * Stateless Func1 that casts its argument to ProductEntry and returns
 * HomeBaseFrag.extractProductAlt's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ProductResultFuncB implements Func1 {
   public static final ProductResultFuncB INSTANCE = new ProductResultFuncB();

   @Override
   public final Object call(Object entry) {
      return HomeBaseFrag.extractProductAlt((ProductEntry)entry);
   }
}
