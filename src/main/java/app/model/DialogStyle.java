package app.model;

/**
 * The colour scheme of a dialog's buttons: the primary one, or the quieter secondary one.
 */
public enum DialogStyle {
    PRIMARY,
    SECONDARY
}
