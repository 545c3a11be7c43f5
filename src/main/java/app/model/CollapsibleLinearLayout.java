/*
 * Scrolls its own content vertically between 0 and scrollRange, driven either by its own touch
 * handling or by a nested list calling the CoordinatorScrollListener methods. state 0 means the
 * last animation targeted scrollY 0 (collapse), and state 1 means it targeted scrollRange
 * (expand). While a drag is under way, scrolling is set, and settle then animates to whichever end
 * the thresholds pick. setTopViewParam must be called first, since every range and threshold comes
 * from it.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

public class CollapsibleLinearLayout extends LinearLayout implements CoordinatorScrollListener
{ private Context context;
  /**
   * Static, so one value is shared by every instance.
   */
  public static int animDuration = 500;
  private OverScroller scroller;
  private int        state = 0;
  private int        topViewTop;
  private int        collapsedHeight;
  private int        scrollRange;
  private int        expandThreshold;
  private int        collapseThreshold;
  private float      lastY;
  private float      downY;
  private boolean    scrolling;
  private int        mTouchSlop;

  public CollapsibleLinearLayout(Context context)
  { this(context, null);
  }

  public CollapsibleLinearLayout(Context context, AttributeSet attrs)
  { this(context, attrs, 0);
  }

  public CollapsibleLinearLayout(Context context, AttributeSet attrs,
                                 int defStyleAttr)
  { super(context, attrs, defStyleAttr);
    this.context = context;
    this.scroller = new OverScroller(this.context);
    ViewConfiguration conf = ViewConfiguration.get(this.context);
    this.mTouchSlop = conf.getScaledTouchSlop();
  }

  public void setTopViewParam(int top, int collapsedHeight)
  { this.topViewTop = top;
    this.collapsedHeight = collapsedHeight;
    // Example: top 400 and collapsedHeight 100 give scrollRange 300, expandThreshold 100 and
    // collapseThreshold 200.
    this.scrollRange = this.topViewTop - this.collapsedHeight;
    this.expandThreshold = this.collapsedHeight * 1;
    this.collapseThreshold = this.scrollRange - this.collapsedHeight;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev)
  { int action = ev.getAction();
    switch(action)
    { case MotionEvent.ACTION_DOWN:
        this.lastY = (int)ev.getY();
        // In state 1, a press within the top collapsedHeight pixels (view-local y) is intercepted,
        // so children never see that gesture.
        if(this.state == 1 && lastY < this.collapsedHeight)
        { return true;
        }
    }

    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  { int action = event.getAction();
    int rawY = (int)event.getRawY();
    switch(action)
    { case MotionEvent.ACTION_DOWN:
        this.lastY = rawY;
        this.downY = rawY;
        break;
      case MotionEvent.ACTION_MOVE:
      { int delta = (int)((double)this.downY - (double)rawY);
        if(this.state == 1 && delta < 0)
        { this.scrolling = true;
          setScrollY(this.scrollRange + delta);
        }
        this.lastY = rawY;
        break;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      { int delta = (int)((double)this.downY - (double)rawY);
        // A press and release within the touch slop in state 1 counts as a tap and collapses.
        // collapse clears scrolling, so settle is then skipped.
        if(this.state == 1 && Math.abs(delta) < mTouchSlop)
        { collapse();
        }
        if(scrolling)
        { settle();
          return true;
        }
        break;
      }
      default:
        break;
    }

    // Every event is consumed, so touches never pass through to views behind this layout.
    return true;
  }

  @Override
  public final boolean onPreScroll(int x, int y, int dx, int dy,
                                   boolean verticalOnly)
  { //scroll up to expand
    // While in state 0, the pointer's y above topViewTop maps directly to scrollY = topViewTop -
    // y, e.g. y 250 with top 400 gives 150.
    if(y < topViewTop && this.state == 0 && this.getScrollY() < scrollRange)
    { this.scrolling = true;
      this.setScrollY(this.topViewTop - y);
      return true;
    }
    //swiping on scrollView return true
    else if(verticalOnly && this.state == 1 && dy < 0)
    { this.scrolling = true;
      // A negative dy pulls the content back below scrollRange by that many pixels.
      this.setScrollY(scrollRange + dy);
      return true;
    }
    return false;
  }

  /**
   * With thresholds 100 and 200, a drag ending at scrollY 150 expands from state 0 (150 >= 100)
   * and collapses from state 1 (150 <= 200).
   */
  @Override
  public final void settle()
  { if(this.state == 0)
    { if(this.getScrollY() >= this.expandThreshold)
      { this.expand();
      }
      else
      { this.collapse();
      }
    }
    else if(this.state == 1)
    { if(this.getScrollY() <= this.collapseThreshold)
      { this.collapse();
      }
      else
      { this.expand();
      }
    }
  }

  @Override
  public final boolean isDragged()
  { return scrolling;
  }

  public final void collapse()
  { if(!scroller.isFinished())
    { scroller.abortAnimation();
    }
    // Aborts any running animation, then animates from the current scrollY to 0. state changes at
    // once, before the animation ends.
    scroller.startScroll(0, getScrollY(), 0, 0 - getScrollY(), animDuration);
    postInvalidate();
    this.state = 0;
    this.scrolling = false;
  }

  public final void expand()
  { if(!scroller.isFinished())
    { scroller.abortAnimation();
    }
    // Same as collapse, but the animation targets scrollRange and the state becomes 1.
    scroller.startScroll(0, getScrollY(), 0, scrollRange - getScrollY(), animDuration);
    postInvalidate();
    this.state = 1;
    this.scrolling = false;
  }

  /**
   * Each frame applies the scroller's current Y and schedules another frame until the scroller
   * finishes.
   */
  @Override
  public void computeScroll()
  { if(scroller.computeScrollOffset())
    { this.setScrollY(scroller.getCurrY());
      postInvalidate();
    }
  }

}
