/*
 * Callback that receives a single float value whenever it changes.
 */
package app.model;

public interface FloatListener {
    void onValueChanged(float value);
}
