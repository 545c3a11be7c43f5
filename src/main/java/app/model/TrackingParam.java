package app.model;

/**
 * One name and value sent with a tracked event.
 */
public final class TrackingParam extends Pair3<String, String> {

    public TrackingParam(String name, String value) {
        super(name, value);
    }
}
