/*
 * Result callback bound to one LikersPreviewView; it casts each value to Pair3 for onLikersLoaded,
 * so any other type fails with ClassCastException.
 */
package app.model;

public final class LikersLoadAction implements Action1 {
   private final LikersPreviewView likersPreviewView;

   public LikersLoadAction(LikersPreviewView likersPreviewView) {
      this.likersPreviewView = likersPreviewView;
   }

   @Override
   public final void call(Object result) {
      LikersPreviewView.onLikersLoaded(this.likersPreviewView, (Pair3)result);
   }
}
