package app.model;

/**
 * The measurement component that getStateHolder hands on; the components only pass it along and
 * call nothing on it.
 */
interface StateHolder {
}
