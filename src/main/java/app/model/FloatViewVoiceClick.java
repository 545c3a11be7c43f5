package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.floatwindow.FloatView;

/**
 * A tap on the live float window's voice button.
 */
public final class FloatViewVoiceClick implements View.OnClickListener {
  private final FloatView floatView;

  public FloatViewVoiceClick(FloatView floatView) {
    this.floatView = floatView;
  }

  @Override
  public final void onClick(View view) {
    FloatView.onVoiceClicked(floatView, view);
  }
}
