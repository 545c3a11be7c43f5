package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings row that picks the regions to match in: one option per region, plus the "any"
 * option, which is shown selected while every region is. setDoOnClick adds a hook that runs on
 * each tap before the row's own click handling.
 */
public class RegionPicker extends LinearLayout {

  private Runnable doOnClick;
  /** The region options, in layout order; filled when the layout is inflated. */
  public final List<RegionOption> options = new ArrayList<>();
  /** The first child that is not a region option. */
  public View anyOption;
  /** Called after the selection changed; it brings the "any" option in line with the regions. */
  public final Action1<Boolean> onChange = new Action1<Boolean>() {
    @Override
    public void call(Boolean changed) {
      if (anyOption == null) {
        return;
      }
      boolean all = !options.isEmpty();
      for (RegionOption option : options) {
        all &= option.isSelected();
      }
      anyOption.setSelected(all);
    }
  };

  public RegionPicker(Context context) {
    super(context);
  }

  public RegionPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RegionPicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    options.clear();
    collect(this);
  }

  private void collect(ViewGroup group) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof RegionOption) {
        options.add((RegionOption) child);
      } else if (anyOption == null && !(child instanceof ViewGroup)) {
        anyOption = child;
      } else if (child instanceof ViewGroup) {
        collect((ViewGroup) child);
      }
    }
  }

  public void setDoOnClick(Runnable doOnClick) {
    this.doOnClick = doOnClick;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_UP && doOnClick != null) {
      doOnClick.run();
    }
    return super.dispatchTouchEvent(event);
  }
}
