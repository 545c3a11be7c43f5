/*
 * Dialog that reports taps above its content view to an optional listener. On each ACTION_DOWN it
 * looks up the dialog_content view in the window's decor view. If the touch's Y lies above that
 * view's top and a listener is set, the listener is notified.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class OutsideTouchDialog extends ThemedDialog {
   protected OutsideTouchListener outsideTouchListener;

   public OutsideTouchDialog(Context context, int theme) {
      super(context, theme);
   }

   public final void setOutsideTouchListener(OutsideTouchListener listener) {
      this.outsideTouchListener = listener;
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      if (event.getAction() == 0 && this.getWindow() != null) {
         View content = this.getWindow().getDecorView().findViewById(R.id.dialog_content);
         if (content != null && isOutsideTouch(content, event) && this.outsideTouchListener != null) {
            this.outsideTouchListener.onOutsideTouch(this);
            // Returning false here skips the normal dispatch, so the dialog itself never handles
            // this tap.
            return false;
         }
      }

      return super.dispatchTouchEvent(event);
   }

   private static boolean isOutsideTouch(View content, MotionEvent event) {
      // Only the area above the content counts; touches below or beside it go through normal
      // dispatch.
      return event.getY() < (float)content.getTop();
   }

   public interface OutsideTouchListener {
      void onOutsideTouch(OutsideTouchDialog dialog);
   }
}
