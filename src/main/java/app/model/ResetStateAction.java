package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

/**
 * Shared stateless instance. The event must be an EventType2, or the cast throws.
 * Built for a page, call() ends the page group's loading state by setting it to 2.
 */
public final class ResetStateAction implements Action1, VoidCallback2 {

   public static final ResetStateAction INSTANCE = new ResetStateAction(null);

   private final MediaCache.PageCache.PageGroup.Page target;

   public ResetStateAction(MediaCache.PageCache.PageGroup.Page target) {
      this.target = target;
   }

   @Override
   public final void call(Object event) {
      SuperLikeCollectionAct.resetState((EventType2)event);
   }

   @Override
   public final void call() {
      target.group.loadState.set(2);
   }
}
