/*
 * Callback receiving a single on or off state through onToggle.
 */
package app.model;

public interface OnToggleListener {
  void onToggle(boolean on);
}
