package v;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import rx.functions.Func1;

/**
 * A frame that shows one of its children at a time: a sending progress, a failed icon, a play
 * icon. showChild swaps at once; switchTo runs the given animations on the child that leaves and
 * the one that comes in. Null shows none.
 */
public class VFrame_Anim extends FrameLayout {

  public View currentChild;

  public VFrame_Anim(Context context) {
    super(context);
  }

  public VFrame_Anim(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VFrame_Anim(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.VISIBLE && currentChild == null) {
        currentChild = child;
      } else {
        child.setVisibility(View.INVISIBLE);
      }
    }
  }

  public void showChild(View child) {
    for (int i = 0; i < getChildCount(); i++) {
      View each = getChildAt(i);
      each.animate().cancel();
      each.setAlpha(1f);
      each.setVisibility(each == child ? View.VISIBLE : View.INVISIBLE);
    }
    currentChild = child;
  }

  public void switchTo(View child, Func1<View, ViewPropertyAnimator> in, Func1<View, ViewPropertyAnimator> out) {
    if (child == currentChild) {
      return;
    }
    final View leaving = currentChild;
    currentChild = child;
    if (leaving != null) {
      out.call(leaving).withEndAction(new Runnable() {
        @Override
        public void run() {
          if (leaving != currentChild) {
            leaving.setVisibility(View.INVISIBLE);
          }
        }
      }).start();
    }
    if (child != null) {
      child.setAlpha(0f);
      child.setVisibility(View.VISIBLE);
      in.call(child).start();
    }
  }

  public void gh(View child) {
    showChild(child);
  }
}
