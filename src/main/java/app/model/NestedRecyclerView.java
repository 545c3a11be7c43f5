/*
 * Lets a CoordinatorScrollListener take vertical drags before this RecyclerView scrolls. On each
 * move it computes the drag distance, offers it through onPreScroll, and consumes the event when
 * the listener accepts. On release it asks the listener to settle if it was dragging. Without a
 * listener set through setCoordinatorListener, it behaves as a plain RecyclerView.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NestedRecyclerView extends RecyclerView
{ private CoordinatorScrollListener coordinator;
  private float                     downY;
  private int                       scrollOffset;
  private boolean                   coordinatorScrolling;

  public NestedRecyclerView(Context context)
  { super(context);
  }

  public NestedRecyclerView(Context context, AttributeSet attrs)
  { super(context, attrs);
  }

  public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle)
  { super(context, attrs, defStyle);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  { if(coordinator == null)
    { return super.onTouchEvent(event);
    }

    int action = event.getAction();
    int rawY = (int) event.getRawY();
    int rawX = (int) event.getRawX();

    switch(action)
    { case MotionEvent.ACTION_DOWN:
        downY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
      { int dy = (int) (downY - rawY);
        boolean verticalOnly = true;
        if(isAtTop(event))
        { verticalOnly = true;
          // Measures the drag from where the top was reached. For example, press at 700 and top
          // reached at 800 give scrollOffset -100, so at rawY 850 dy is -150 + 100 = -50.
          dy = dy + Math.abs(scrollOffset);
        }
        else
        { verticalOnly = isAtTop(event);
        }

        // Raw screen coordinates are passed as x and y, and dx is always 0.
        if(coordinator.onPreScroll(rawX, rawY, 0, dy, verticalOnly))
        { return true;
        }

        break;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      { coordinatorScrolling = false;
        // When the listener was dragging, it settles and the release is consumed, so the list does
        // not fling.
        if(coordinator.isDragged())
        { coordinator.settle();
          return true;
        }
        break;
      }
    }

    return super.onTouchEvent(event);
  }

  /**
   * Only a GridLayoutManager can count as at top: its first visible position must be 0 and that
   * child's top must equal its top decoration height. Reaching the top sets scrollOffset once per gesture.
   */
  private boolean isAtTop(MotionEvent event)
  { LayoutManager layoutMgr = getLayoutManager();
    if(layoutMgr instanceof GridLayoutManager)
    { GridLayoutManager lm = (GridLayoutManager) layoutMgr;
      int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
      if(firstVisibleItemPosition != 0)
      { return false;
      }
      View view = lm.getChildAt(0);
      // Comparing against the top decoration height means an item offset by its decoration still
      // counts as at the top.
      boolean atTop = view.getTop() == lm.getTopDecorationHeight(view);

      if(atTop)
      { if(!coordinatorScrolling)
        { scrollOffset = (int) (downY - event.getRawY());
          coordinatorScrolling = true;
        }
        return true;
      }
    }
    return false;
  }

  public void setCoordinatorListener(CoordinatorScrollListener listener)
  { this.coordinator = listener;
  }

}
