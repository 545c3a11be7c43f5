package app.model;

/**
 * Hears the current item of a {@link WheelView} change.
 */
public interface OnWheelChangedListener {

  void onChanged(WheelView wheel, int oldValue, int newValue);
}
