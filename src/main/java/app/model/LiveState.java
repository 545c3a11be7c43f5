/*
 * The four playback states pushed through a room model's liveStateSubject.
 */
package app.model;

public enum LiveState {
    Unknown, 
    Living, 
    Suspended, 
    LiveEnd
}
