package app.model;

/**
 * How much of a quota is left and how much was received.
 */
public final class UsageReport {

    public int remaining;
    public int received;
}
