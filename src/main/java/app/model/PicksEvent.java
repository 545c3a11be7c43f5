package app.model;

/**
 * One state event of the picks cards; any event blocks clicks on every live card until the
 * stream is quiet again (see PicksCard.stateSubject).
 */
public final class PicksEvent {
}
