package app.model;

/**
 * What a list refresh (matches, relations, likes) emits once it has finished and stored the new
 * list; the screens only take it as the signal to stop their refresh spinner.
 */
public final class RefreshResult {
}
