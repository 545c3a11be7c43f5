package app.model;

/**
 * The actions the profile page hands its action presenter; the presenter's observers act on them.
 */
public enum ProfileAction {
    HELP
}
