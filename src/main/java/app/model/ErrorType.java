package app.model;

/**
 * The kind of an account kit error, as ErrorFilter sorts them for logging.
 */
public enum ErrorType {
    DEVELOPER_ERRORS
}
