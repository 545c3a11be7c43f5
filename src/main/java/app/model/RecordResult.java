package app.model;

/**
 * A recording session an encoder opens for a listener; callers only hold on to it. No encoder in
 * this build opens one, so they get null.
 */
public class RecordResult {
}
