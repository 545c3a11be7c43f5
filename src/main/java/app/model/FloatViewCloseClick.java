package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.floatwindow.FloatView;

/**
 * A tap on the live float window's close button.
 */
public final class FloatViewCloseClick implements View.OnClickListener {
  private final FloatView floatView;

  public FloatViewCloseClick(FloatView floatView) {
    this.floatView = floatView;
  }

  @Override
  public final void onClick(View view) {
    FloatView.onCloseClicked(floatView, view);
  }
}
