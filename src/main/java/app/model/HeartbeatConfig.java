package app.model;

/**
 * How often a playing room is polled. Kept on the device with the live config; zero or less
 * leaves the room's default interval.
 */
public final class HeartbeatConfig {
    public int intervalSeconds;
}
