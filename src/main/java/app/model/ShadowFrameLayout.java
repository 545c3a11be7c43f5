/*
 * Frame layout that paints a nine-patch shadow strip along the top edge of its clip area, on top
 * of its children.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {

   private NinePatchDrawable shadow;


   public ShadowFrameLayout(Context context) {
      super(context);
      // Every constructor loads the same drawable, so it is ready before the first draw however
      // the view is created.
      this.shadow = (NinePatchDrawable)this.getResources().getDrawable(2131232428);
   }


   public ShadowFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.shadow = (NinePatchDrawable)this.getResources().getDrawable(2131232428);
   }


   public ShadowFrameLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.shadow = (NinePatchDrawable)this.getResources().getDrawable(2131232428);
   }


   // Draws the shadow just above the top edge of the visible area.
   @Override
   public void dispatchDraw(Canvas canvas) {
      // Children are drawn first, so the shadow lands on top of them.
      super.dispatchDraw(canvas);
      Rect clipBounds = canvas.getClipBounds();
      // Example: a clip top of 0 and a 10 px intrinsic height give bounds from y = -10 to 0,
      // across the clip's full width.
      this.shadow.setBounds(clipBounds.left, clipBounds.top - this.shadow.getIntrinsicHeight(), clipBounds.right, clipBounds.top);
      this.shadow.draw(canvas);
   }
}
