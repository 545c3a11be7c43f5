/*
 * Single-method callback that is given a FlowResult.
 */
package app.model;

public interface FlowListener {
    void accept(FlowResult flowResult);
}
