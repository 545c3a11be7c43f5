/*
 * Contract for a stage that runs through process() and exposes its resulting SessionState.
 */
package app.model;

public interface Pipeline {
    void process();

    SessionState getOutput();
}
