package app.model;

/**
 * The state that a player reports to its seek listener.
 */
enum PlayerState {
    IDLE, PREPARING, PLAYING, PAUSED, SEEKING, COMPLETED, ERROR
}
