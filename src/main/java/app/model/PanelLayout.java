package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that a panel's content is laid out in.
 */
public class PanelLayout extends FrameLayout {

  public PanelLayout(Context context) {
    super(context);
  }

  public PanelLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Told when the panel starts to open. */
  public interface OnStartListener {
    void onStart();
  }

  /** Told of the panel's progress: how far it has come, out of how far it goes. */
  public interface ProgressListener {
    void onProgress(int progress, int max);
  }
}
