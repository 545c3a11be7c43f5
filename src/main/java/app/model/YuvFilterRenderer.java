/*
 * Renders YUV frames through a YuvSource that onPrepare creates and installs as the texture
 * source. Rotation, mirroring and frame size are pushed into that source whenever they change.
 */
package app.model;

/**
 * Yuv渲染
 */
public final class YuvFilterRenderer extends FilterRenderer {
    public YuvSource yuvSource;
    private CameraSize frameSize;
    public int rotation;
    public boolean mirrored;

    @Override
    public final void setFrameSize(CameraSize size) {
        frameSize = size;
        // size must be non-null whenever a source exists, since its dimensions are read.
        if (yuvSource != null) {
            yuvSource.setRenderSize(frameSize.mWidth, frameSize.mHeight);
        }
        super.setFrameSize(size);
    }

    public final void applyOrientation() {
        if (yuvSource == null) {
            return;
        }
        // Mirrored frames use the complementary angle with flip mode 2; for example, rotation 90
        // gives 270. Otherwise the plain angle is used with flip mode 1.
        if (mirrored) {
            yuvSource.setRotationAngle(360 - rotation);
            yuvSource.setFlipMode(2);
        } else {
            yuvSource.setRotationAngle(rotation);
            yuvSource.setFlipMode(1);
        }
        if (frameSize != null) {
            yuvSource.setRenderSize(frameSize.mWidth, frameSize.mHeight);
        }
    }

    @Override
    protected final void onPrepare() {
        if (yuvSource == null) {
            yuvSource = new YuvSourceImpl();
        }
        applyOrientation();
        textureSource = yuvSource;
    }

    public final boolean isReady() {
        return yuvSource != null && yuvSource.isFrameAvailable();
    }
}
