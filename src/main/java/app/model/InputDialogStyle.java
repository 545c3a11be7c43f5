package app.model;

/**
 * How an InputDialog lays out its field: DEFAULT is the plain one-line field.
 */
public enum InputDialogStyle {
    DEFAULT,
    FULL
}
