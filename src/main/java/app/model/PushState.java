/*
 * Holds one package-visible static AnrMonitor reference, which nothing here sets.
 */
package app.model;

public final class PushState {

    static AnrMonitor controller;
}
