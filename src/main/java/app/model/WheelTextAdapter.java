package app.model;

import android.content.Context;

/**
 * A wheel adapter of text items, made for a screen.
 */
public abstract class WheelTextAdapter extends WheelAdapter {

  public final Context context;

  protected WheelTextAdapter(Context context) {
    this.context = context;
  }
}
