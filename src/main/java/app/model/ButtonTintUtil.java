package app.model;

import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.widget.CompoundButton;

/**
 * Tints the button drawable (check mark, radio dot) of a compound button.
 */
public final class ButtonTintUtil {

  private ButtonTintUtil() {
  }

  /** Sets the tint list on the button drawable; CompoundButtonCompat covers the pre-21 versions. */
  public static void setTint(CompoundButton button, ColorStateList tint) {
    CompoundButtonCompat.setButtonTintList(button, tint);
  }
}
