/*
 * Action1 that casts each value to UserProfile7 and passes it with the held FiltrateFrag to
 * onStateLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultConsumerThree implements Action1 {
   private final FiltrateFrag fragment;

   public FiltrateResultConsumerThree(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onStateLoaded(this.fragment, (UserProfile7)value);
   }
}
