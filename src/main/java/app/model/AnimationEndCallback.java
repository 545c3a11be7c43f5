/*
 * When called, shows the PlaceState fixed at construction on its PlaceChallengeView through
 * showOccupiedState.
 */
package app.model;

final class AnimationEndCallback implements VoidCallback2 {
  private final PlaceChallengeView view;
  private final PlaceState state;

  public AnimationEndCallback(PlaceChallengeView view, PlaceState state) {
    this.view = view;
    this.state = state;
  }

  public final void call() {
    this.view.showOccupiedState(this.state);
  }
}
