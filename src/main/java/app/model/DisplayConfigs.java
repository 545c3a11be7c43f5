package app.model;

public final class DisplayConfigs {
    public static final DisplayConfig DEFAULT = new DisplayConfig();

    private DisplayConfigs() {
    }
}
