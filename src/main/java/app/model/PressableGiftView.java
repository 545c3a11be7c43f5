/*
 * A gift row that bounces its press-handler child: touch down starts a scale-up, an up, cancel or
 * outside touch cancels it, and a click plays the press animation. Children are bound by index
 * after inflation, so child 0 must hold avatar, name and secondary text, child 1 the title and
 * child 2 the BouncyView. Touch events are observed only, and the base class decides what
 * onTouchEvent returns.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class PressableGiftView extends TouchInterceptLayout {
   public ZoomLayout avatar;
   public EmoticonTextView nameText;
   public EmoticonTextView secondaryText;
   public EmoticonTextView titleText;
   public BouncyView pressHandler;

   public PressableGiftView(Context context) {
      this(context, (AttributeSet)null);
   }

   public PressableGiftView(Context context, AttributeSet set) {
      this(context, set, 0);
   }

   public PressableGiftView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
   }

   protected void onFinishInflate() {
      super.onFinishInflate();
      ViewGroup group = (ViewGroup)this;
      this.avatar = (ZoomLayout)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(0)).getChildAt(0);
      this.nameText = (EmoticonTextView)((ViewGroup)group.getChildAt(0)).getChildAt(1);
      this.secondaryText = (EmoticonTextView)((ViewGroup)group.getChildAt(0)).getChildAt(2);
      this.titleText = (EmoticonTextView)group.getChildAt(1);
      this.pressHandler = (BouncyView)group.getChildAt(2);
   }

   public boolean onTouchEvent(MotionEvent event) {
      // Codes are MotionEvent actions: 0 down, 1 up, 3 cancel and 4 outside; move and other codes
      // change nothing.
      switch(event.getAction()) {
      case 0:
         this.pressHandler.animateScaleUp();
         break;
      case 1:
         this.pressHandler.cancel();
         break;
      case 3:
         this.pressHandler.cancel();
         break;
      case 4:
         this.pressHandler.cancel();
      }

      return super.onTouchEvent(event);
   }

   public boolean performClick() {
      this.pressHandler.animatePress();
      return super.performClick();
   }

   /**
    * The clicked view is not used; the callback gets the press handler and the gift.
    */
   static void dispatchClick(PressableGiftView view, Action2 callback, GiftItem2 gift, View clicked) {
      callback.call(view.pressHandler, gift);
   }
}
