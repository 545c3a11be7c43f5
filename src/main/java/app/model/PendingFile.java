/*
 * Holds a file's name, path and timestamp, which never change, plus a package-private done flag
 * that starts false.
 */
package app.model;

public final class PendingFile {
    boolean done;
    public final String name;
    public final String path;
    public final long timestamp;

    public PendingFile(String name, String path, long timestamp) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
        this.done = false;
    }
}
