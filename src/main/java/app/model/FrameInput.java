package app.model;

/**
 * A texture a sticker frame is drawn from: the GL texture's name and its size in pixels.
 */
public class FrameInput {
    public int textureId;
    public int width;
    public int height;
}
