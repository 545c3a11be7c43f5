package app.model;

/**
 * The measurement component that getTimeoutHandler hands on; the components only pass it along
 * and call nothing on it.
 */
interface TimeoutHandler2 {
}
