/*
 * Mutable data holder pairing a person id with an int status.
 */
package app.model;

public final class PersonStatus {
    public int status;
    public String personId;
}
