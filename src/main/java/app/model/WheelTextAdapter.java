package app.model;

import android.content.Context;

/**
 * A wheel adapter of text items, with the colour (a colour resource) and the size (in sp) that the
 * wheel draws them in.
 */
public abstract class WheelTextAdapter implements WheelAdapter {

  public final Context context;
  public int textColor = android.R.color.black;
  public int textSize = 18;

  protected WheelTextAdapter(Context context) {
    this.context = context;
  }
}
