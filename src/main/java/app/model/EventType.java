package app.model;

/**
 * The kind of a statistics event (StatEvent.type): the app starting or quitting, a module click,
 * or a check the statistics make of themselves.
 */
public enum EventType {
    APPSTART,
    APPQUIT,
    MOUDULE_CLICK,
    SYS_CHECK
}
