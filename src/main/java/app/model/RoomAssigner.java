/*
 * Stores the room as the presenter's cachedState and passes the same room on.
 */
package app.model;

final class RoomAssigner implements Func1 {
	private final LivePublishPresenter owner;
	  @Override
	  public final Object call(Object room) {
	    return owner.cachedState = ((LiveRoom) room);
	  }

	  public RoomAssigner(LivePublishPresenter owner) {
	    this.owner = owner;
	  }
}
