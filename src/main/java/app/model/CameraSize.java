package app.model;

/** A camera preview or video size, in pixels. */
public class CameraSize {
    public int mWidth;
    public int mHeight;

    public CameraSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
