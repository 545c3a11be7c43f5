package app.model;

import android.view.View;

/**
 * Tracks a view's pressed and enabled state and reports changes to subclasses.
 */
public abstract class PressedStateHelper {

  private boolean wasPressed = false;
  private boolean wasEnabled = true;

  protected final View view;

  /**
   * @param view the view whose pressed and enabled state is tracked.
   */
  public PressedStateHelper(View view) {
    this.view = view;
  }

  public final void drawableStateChanged() {
    updateState(true);
  }

  public final void refresh() {
    updateState(true);
  }

  public final void reset() {
    updateState(false);
  }

  /**
   * When update is false, as from reset, no transition is ever reported.
   */
  private void updateState(boolean update) {
    boolean transition = false;
    // Transitions only apply to a laid-out view
    if (view.getHeight() > 0 && update) {
      transition = true;
    }

    // Disabling while pressed is reported as onEnabledChanged(false) and takes priority over a
    // press change.
    if (wasPressed && view.isPressed() && !view.isEnabled() && wasEnabled) {
      onEnabledChanged(false, transition);
    } else if (view.isPressed() != wasPressed) {
      // Press changes on a disabled view are recorded but not reported.
      if (view.isEnabled()) {
        onPressChanged(view.isPressed());
      }
    } else if (wasEnabled != view.isEnabled()) {
      // Any other enabled change reports true, even when the view has just become disabled.
      onEnabledChanged(true, transition);
    }
    // The snapshot is taken after the callbacks, so the next call compares against this state.
    wasEnabled = view.isEnabled();
    wasPressed = view.isPressed();
  }

  /**
   * Called when the pressed state has changed.
   *
   * @param pressed whether the view is pressed.
   */
  public abstract void onPressChanged(boolean pressed);

  /**
   * @param enabled false when the view was disabled while pressed, true otherwise.
   * @param transition whether the view has been laid out and the change may be animated.
   */
  public abstract void onEnabledChanged(boolean enabled, boolean transition);
}
