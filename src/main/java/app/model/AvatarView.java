package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An avatar image.
 */
public class AvatarView extends ZoomLayout {

  /** How the avatar shows itself; autoPulse lets it pulse on its own. */
  public static final class Options {
    public boolean autoPulse = true;
  }

  public final Options options = new Options();

  public AvatarView(Context context) {
    super(context);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The image hierarchy the avatar draws with (its rounding and border). */
  public final ImageHierarchy hierarchy() {
    return holder.hierarchy;
  }
}
