/*
 * Abstract holder of a public, mutable base time that same-package subclasses set through the
 * constructor.
 */
package app.model;

public abstract class TimeBase {
    public long baseTime;
    TimeBase(long baseTime) {
        this.baseTime = baseTime;
    }
}
