/*
 * Feeds a camera GL texture into the filter pipeline by installing a TextureRenderer as the main
 * supplier. On each texture update, the renderer receives the current texture id and the
 * SurfaceTexture's transform matrix. The frame size set through setFrameSize is kept in sync with
 * the renderer. Release destroys the renderer so that a later initRenderer builds a new one.
 */
package app.model;

import android.graphics.SurfaceTexture;

/**
 * Receives camera frames as a GL texture, handles rotation correction
 * via {@link TextureRenderer}. Applies the SurfaceTexture transform matrix
 * on each texture update.
 */
public final class TextureFrameRenderer extends FilterRenderer {
    public int textureId;
    public int rotation;
    public SurfaceTexture cameraTexture;
    public TextureRenderer textureRenderer;

    /**
     * Allocated once as 16 floats (a 4x4 matrix) on the first update, reused for every later
     * frame, and dropped on release.
     */
    private float[] transformMatrix;  // cached transform matrix

    CameraSize renderSize;

    @Override
    protected void initRenderer() {
        if (textureRenderer == null) {
            textureRenderer = new TextureRenderer();
        }
        if (rotation != 0) {
            // The rotation is inverted, so 90 becomes 270; a rotation of zero leaves the
            // renderer's own rotation unchanged.
            textureRenderer.setRotation(360 - rotation);
        }
        if (textureRenderer != null && renderSize != null) {
            textureRenderer.setRenderSize(renderSize.mWidth, renderSize.mHeight);
        }
        MainSupplier = textureRenderer;
    }

    @Override
    protected void updateTexture() {
        if (textureRenderer != null) {
            textureRenderer.textureId = textureId;
            if (transformMatrix == null)
                transformMatrix = new float[16];
            // cameraTexture must already be assigned before the first update.
            cameraTexture.getTransformMatrix(transformMatrix);
            textureRenderer.setTransformMatrix(transformMatrix);
        }
        super.updateTexture();
    }

    @Override
    public void setFrameSize(CameraSize size) {
        super.setFrameSize(size);
        renderSize = size;
        if (textureRenderer != null) {
            textureRenderer.setRenderSize(renderSize.mWidth, renderSize.mHeight);
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        if (textureRenderer != null) {
            textureRenderer.destroy();
            textureRenderer = null;
        }
        transformMatrix = null;
    }
}
