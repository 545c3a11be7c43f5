package app.model;

/**
 * The clock the logging and session timers read: wall-clock time and time since boot, both in
 * milliseconds. Handed in, so a test can supply its own.
 */
public interface LayoutInfo {

    long currentTimeMillis();

    long elapsedRealtime();
}
