package app.model;

/**
 * What the user's settings hide of the screens: whether the credit page's help icon is hidden.
 */
public final class DisplaySettings {
    public boolean hideHelp;
}
