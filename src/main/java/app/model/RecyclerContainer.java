/*
 * A frame layout whose first child, taken after inflation, is an OrderedRecyclerView.
 * setupRecycler gives that child a vertical LinearLayoutManager, an optional fixed height and the
 * given adapter.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclerContainer extends FrameLayout
{ public OrderedRecyclerView recyclerView;

  public RecyclerContainer(Context context)
  { super(context);
  }

  public RecyclerContainer(Context context,
                           AttributeSet attrs)
  { super(context, attrs);
  }

  public RecyclerContainer(Context context, AttributeSet attrs, int defStyle)
  { super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate()
  { super.onFinishInflate();
    // The first child must be an OrderedRecyclerView. The field stays null until inflation
    // finishes, so setupRecycler must run after that.
    this.recyclerView = (OrderedRecyclerView) this.getChildAt(0);
  }

  public void setupRecycler(ViewRecycleAdapter adapter,
                            int viewHeight)
  { LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // MATCH_PARENT keeps the existing layout params; any other value, e.g. 600, replaces the
    // height with 600 px.
    if(viewHeight != LayoutParams.MATCH_PARENT)
    { FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
      layoutParams.height = viewHeight;
      recyclerView.setLayoutParams(layoutParams);
    }
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

}
