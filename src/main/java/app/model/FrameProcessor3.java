/*
 * Turns one frame plus processing parameters into a frame result.
 */
package app.model;

public interface FrameProcessor3 {
    FrameResult process(Frame2 frame, ProcessParams params);
}
