package app.model;

/**
 * How often a playing room is polled, as the live config's heartbeatInterval gives it; zero or
 * less leaves the room's default interval.
 */
public final class HeartbeatConfig {
    public int intervalSeconds;
}
