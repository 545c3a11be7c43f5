package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The scroll view of a profile. Each touch goes first to the dispatch listener, which may copy it
 * to a header that scrolls with the photos; unless the listener takes it, the scroll view handles
 * it too. The scroll listener hears every scroll.
 */
public class ProfileScrollView extends ScrollView {

  public OnScrollChangeListener scrollListener;
  private OnDispatchTouchEventListener dispatchListener;
  private DispatchTouchListener touchListener;

  public ProfileScrollView(Context context) {
    super(context);
  }

  public ProfileScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProfileScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
    dispatchListener = listener;
  }

  public void setOnDispatchTouchEventListener(DispatchTouchListener listener) {
    touchListener = listener;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (dispatchListener != null && dispatchListener.dispatchTouchEvent(ev)) {
      return true;
    }
    if (touchListener != null && touchListener.onDispatch(ev)) {
      return true;
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollListener != null) {
      scrollListener.onScrollChange(this, l, t, oldl, oldt);
    }
  }

  public interface OnDispatchTouchEventListener {

    /** True takes the event from the scroll view. */
    boolean dispatchTouchEvent(MotionEvent event);

    /** Whether the last event went to the listener's own target. */
    boolean isTouchConsumed();
  }

  public interface DispatchTouchListener {

    /** True takes the event from the scroll view. */
    boolean onDispatch(MotionEvent event);
  }
}
