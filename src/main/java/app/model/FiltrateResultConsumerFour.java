package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * Handles a denied permission for the hide toggle. The value must be a PermissionChecker.Result.
 */
public final class FiltrateResultConsumerFour implements Action1 {
   private final FiltrateFrag fragment;

   public FiltrateResultConsumerFour(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onHidePermissionDenied(this.fragment, (PermissionChecker.Result)value);
   }
}
