package app.model;

/**
 * The state of a live room as the live module reports it.
 */
public interface LiveRoomState {
}
