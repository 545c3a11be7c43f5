/*
 * Action1 capturing a HomeBaseFrag and a SearchPreferences at construction; each call casts its
 * value to Boolean and passes the fragment, preferences and flag, in that order, to
 * HomeBaseFrag.applyFlag.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFlagAction implements Action1 {
   private final HomeBaseFrag frag;
   private final SearchPreferences arg;

   public HomeFragFlagAction(HomeBaseFrag frag, SearchPreferences arg) {
      this.frag = frag;
      this.arg = arg;
   }

   @Override
   public final void call(Object flag) {
      HomeBaseFrag.applyFlag(this.frag, this.arg, (Boolean)flag);
   }
}
