package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A frame that shows at most one of its children: select hands the chosen child to the show action
 * and each other shown child to the hide action. Null hides them all.
 */
public class SingleSelectLayout extends FrameLayout {

  public SingleSelectLayout(Context context) {
    super(context);
  }

  public SingleSelectLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SingleSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void select(View selected, Action1<View> show, Action1<View> hide) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child == selected) {
        child.setVisibility(View.VISIBLE);
        show.call(child);
      } else if (child.getVisibility() == View.VISIBLE) {
        hide.call(child);
      }
    }
  }

  /** The same, with functions whose results are not used. */
  public void select(View selected, final Func1<View, ?> show, final Func1<View, ?> hide) {
    select(selected, new Action1<View>() {
      @Override
      public void call(View view) {
        view.setVisibility(View.VISIBLE);
        show.call(view);
      }
    }, new Action1<View>() {
      @Override
      public void call(View view) {
        view.setVisibility(View.INVISIBLE);
        hide.call(view);
      }
    });
  }

  /** Shows the child and hides the others at once. */
  public void selectWithoutAnimation(View selected) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.animate().cancel();
      child.setAlpha(1f);
      child.setVisibility(child == selected ? View.VISIBLE : View.INVISIBLE);
    }
  }

  public void transition(View selected, Action1<View> show, Action1<View> hide) {
    select(selected, show, hide);
  }

  /** Lays the view out and draws it again. */
  static void access$9000(View view) {
    view.requestLayout();
    view.invalidate();
  }
}
