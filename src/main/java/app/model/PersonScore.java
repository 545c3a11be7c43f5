/*
 * Mutable data holder: a person id with its scores and quality code.
 */
package app.model;

public final class PersonScore {
    public double score;
    public int qualityCode;
    public float beautyScore;
    public String personId;
}
