/*
 * Publishes each item it gets, cast to a room, through the controller's setRoom. reloadRoom
 * subscribes it to refreshed rooms.
 */
package app.model;

final class RoomUpdateAction implements Action1 {
	  private final LiveMessageController owner;

	  public RoomUpdateAction(LiveMessageController owner) {
	    this.owner = owner;
	  }

	  @Override public final void call(Object item) {
	    owner.setRoom((LiveRoom)item);
	  }
	}
