package app.model;

/**
 * The state of the home screen's tab strip as its streams hand it on: the home fragment's
 * callbacks take it to tell which tab is shown. Its callers only pass it along.
 */
public final class TabState {
}
