/*
 * Result callback bound to one LikersPreviewView that casts each value to Pair3 and hands it to
 * LikersPreviewView.onLikersUpdated.
 */
package app.model;

public final class LikersUpdateAction implements Action1 {
   private final LikersPreviewView likersPreviewView;

   public LikersUpdateAction(LikersPreviewView likersPreviewView) {
      this.likersPreviewView = likersPreviewView;
   }

   @Override
   public final void call(Object result) {
      LikersPreviewView.onLikersUpdated(this.likersPreviewView, (Pair3)result);
   }
}
