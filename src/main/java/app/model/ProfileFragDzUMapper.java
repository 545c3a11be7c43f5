/*
 * Maps each ResultHolder, paired with the bound fragment, through
 * NewProfileFrag.handleResultHolder and returns whatever that call produces.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragDzUMapper implements Func1 {
   private final NewProfileFrag fragment;

   public ProfileFragDzUMapper(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call(Object result) {
      return NewProfileFrag.handleResultHolder(this.fragment, (ResultHolder)result);
   }
}
