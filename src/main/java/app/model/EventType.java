package app.model;

/**
 * The kind of a statistics event (StatEvent.type): the app starting or quitting, a module click,
 * or a check the statistics make of themselves.
 */
public enum EventType {
    APPSTART,
    APPQUIT,
    MOUDULE_CLICK,
    SYS_CHECK;

    /** Takes the answer of a fetch that is made for what it stores (the conversations tab's). */
    public static final rx.functions.Action1<Object> INSTANCE = answer -> {
    };
}
