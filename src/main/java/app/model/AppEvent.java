package app.model;

/**
 * One app-wide event as Events streams it: the name GlobalEvents posted it under.
 */
public final class AppEvent {

    /** The event a stream opens with, standing for the moment of subscribing. */
    public static final AppEvent OPENED = new AppEvent("opened");

    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
