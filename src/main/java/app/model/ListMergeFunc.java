/*
 * Stateless Func2 that casts both arguments to raw List and returns HomeBaseFrag.mergeLists
 * applied to them in order.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.List;

public final class ListMergeFunc implements Func2 {
   public static final ListMergeFunc INSTANCE = new ListMergeFunc();

   @Override
   public final Object call(Object first, Object second) {
      return HomeBaseFrag.mergeLists((List)first, (List)second);
   }
}
