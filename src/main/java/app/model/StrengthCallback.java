/*
 * Declares the callback that receives a single strength value.
 */
package app.model;

public interface StrengthCallback {
    void setStrength(float strength);
}
