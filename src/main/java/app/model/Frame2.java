package app.model;

/**
 * The bytes a box is read from when an MP4 file is parsed (FrameProcessor3, FrameResult's parse).
 */
public interface Frame2 {
}
