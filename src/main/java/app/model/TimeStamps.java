/*
 * Holds one process-wide mutable base time in a public static field.
 */
package app.model;

public abstract class TimeStamps {

    public static long baseTime;

}
