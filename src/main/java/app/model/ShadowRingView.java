/*
 * Ring view in which a flag chooses how the shadow under the gradient circle is painted:
 * drawShadowCircle keeps the gradient shader on for the shadow passes, while drawGradientShadow
 * paints them in the plain fill colour.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class ShadowRingView extends ProgressRingView {
   /**
    * Starts false, so the plain-colour drawGradientShadow path is used until the setter turns it
    * on.
    */
   private boolean sameWithShader;

   public void setShadowColorSameWihtShader(boolean sameWithShader) {
      this.sameWithShader = sameWithShader;
   }

   public ShadowRingView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public ShadowRingView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected final void drawShadow(Canvas canvas, float radius, float scale) {
      if (this.sameWithShader) {
         this.drawShadowCircle(canvas, radius, scale);
      } else {
         this.drawGradientShadow(canvas, radius, scale);
      }

   }
}
