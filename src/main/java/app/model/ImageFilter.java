package app.model;

/**
 * The orientation stage of the streamer's chain. orientation is the output orient the streamer
 * chose (1 portrait, 2 landscape, 3 as the source); the stage draws at the render size it is given.
 */
public class ImageFilter extends FilterNode {
    public int orientation;
}
