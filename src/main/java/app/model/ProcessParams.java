package app.model;

/**
 * What holds the boxes of an MP4 file: the file itself or a box that holds others. A box knows
 * its container through FrameResult.getParent.
 */
public interface ProcessParams {
}
