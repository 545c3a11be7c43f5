/*
 * Stateless Action1 singleton that casts each value it receives to Throwable and passes it to
 * HomeBaseFrag.ignoreErrorF.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ThrowableStaticAction implements Action1 {
   public static final ThrowableStaticAction INSTANCE = new ThrowableStaticAction();

   @Override
   public final void call(Object error) {
      HomeBaseFrag.ignoreErrorF((Throwable)error);
   }
}
