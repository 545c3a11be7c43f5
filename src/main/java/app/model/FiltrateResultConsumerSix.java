package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * Handles a denied contacts permission. The value must be a PermissionChecker.Result.
 */
public final class FiltrateResultConsumerSix implements Action1 {
   private final FiltrateFrag fragment;

   public FiltrateResultConsumerSix(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onContactsPermissionDenied(this.fragment, (PermissionChecker.Result)value);
   }
}
