package app.model;

import android.graphics.Rect;

/**
 * Posted on a region option: scrolls the picker's parents so the option is in view.
 */
public final class RegionOptionScrollRunnable implements Runnable {

  private final RegionPicker picker;
  private final RegionOption option;

  public RegionOptionScrollRunnable(RegionPicker picker, RegionOption option) {
    this.picker = picker;
    this.option = option;
  }

  @Override
  public void run() {
    Rect bounds = new Rect();
    option.getDrawingRect(bounds);
    picker.offsetDescendantRectToMyCoords(option, bounds);
    picker.requestRectangleOnScreen(bounds, false);
  }
}
