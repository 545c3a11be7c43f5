package app.model;

/**
 * How an event logged with PutongApp.logEvent went.
 */
public enum EventLevel {
    FAILURE
}
