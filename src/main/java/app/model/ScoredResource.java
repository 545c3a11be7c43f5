/*
 * Holds a resource path, type and score, and MarkerListener4 receives one.
 */
package app.model;

public final class ScoredResource {
    public String path;
    public int type;
    public float score;

}
