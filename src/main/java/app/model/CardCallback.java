/*
 * Action1 that casts each value to PlaceState and passes it to PlacesControllerTask.access$10500
 * for its task.
 */
package app.model;

final class CardCallback implements Action1 {
  private final PlacesControllerTask task;

  public CardCallback(PlacesControllerTask task) {
    this.task = task;
  }

  public final void call(Object obj) {
    PlacesControllerTask.access$10500(this.task, (PlaceState) obj);
  }
}
