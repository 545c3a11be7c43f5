package app.model;

/**
 * Hears a {@link WheelView} come to rest after the user has turned it.
 */
public interface OnWheelScrollListener {

  void onScrollingFinished(WheelView wheel);
}
