/*
 * Converts a pair of luma and chroma buffers into textures each frame. onSetup wires the filters.
 * processFrame sizes them and chooses rotation and format. onBeforeDraw hands the current buffers
 * to the source and runs the filter group. onAfterDraw draws the scaled result. release tears the
 * parts down and nulls them, which turns the later null-guarded calls into no-ops.
 */
package app.model;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Hands two byte buffers to a {@link YuvSource} and draws them through the filter chain.
 * <p/>
 * Chain: YuvSource is the input filter; NoOpFilter → AspectRatioFilter → TextureFilterPass,
 * and NoOpFilter → FrameTexture.
 */
public final class YuvFrameRenderer extends PreviewRenderer {
    public ByteBuffer lumaBuffer;
    public ByteBuffer chromaBuffer;
    public FrameTexture rgbOutput;

    YuvSource yuvSource;
    TextureFilterPass outputRenderer;
    AspectRatioFilter yuvConverter;

    public YuvFrameRenderer(ClientConfig cfg) {
        super(cfg);
    }

    @Override
    protected void onSetup() {
        yuvSource      = new YuvSourceImpl();
        outputRenderer = new TextureFilterPass();
        yuvConverter   = new AspectRatioFilter();
        outputFilter   = new NoOpFilter();
        rgbOutput      = new FrameTexture();
        rgbOutput.flipped = true;
        inputFilter = yuvSource;
        // The output filter feeds two targets: the aspect-ratio path that ends in the scaled pass,
        // and the rgbOutput texture.
        outputFilter.addTarget(yuvConverter);
        outputFilter.addTarget(rgbOutput);
        yuvConverter.addTarget(outputRenderer);
    }

    @Override
    protected void onBeforeDraw() {
        if (filterGroup != null) {
            if (yuvSource != null) {
                // Both references are swapped under the source's lock, so code holding the same
                // lock never sees a new luma buffer paired with an old chroma buffer.
                synchronized (yuvSource.bufferLock) {
                    yuvSource.lumaBuffer = lumaBuffer;
                    yuvSource.chromaBuffer = chromaBuffer;
                }
            }
            // With no filter group nothing is drawn, but the superclass hook still runs.
            filterGroup.onDrawFrame();
        }
        super.onBeforeDraw();
    }

    @Override
    protected void onAfterDraw() {
        if (outputRenderer != null) {
            outputRenderer.drawScaled();
        }
    }

    @Override
    public void release() {
        super.release();
        if (outputRenderer != null) {
            outputRenderer.destroy();
            outputRenderer = null;
        }
        if (chromaBuffer != null) {
            ((Buffer) chromaBuffer).clear();
            chromaBuffer = null;
        }
        if (lumaBuffer != null) {
            ((Buffer) lumaBuffer).clear();
            lumaBuffer = null;
        }
        if (yuvSource != null) {
            yuvSource.destroy();
            yuvSource = null;
        }
    }

    @Override
    final void processFrame(CameraSize cameraSize, boolean side, int rotation) {
        // rgbOutput takes the camera size, while the converter and the scaled pass take the global
        // RenderSettings size.
        int width  = cameraSize.mWidth;
        int height = cameraSize.mHeight;
        if (rgbOutput != null) {
            rgbOutput.setRenderSize(width, height);
        }
        if (outputRenderer != null) {
            outputRenderer.setRenderSize(RenderSettings.width, RenderSettings.height);
        }
        if (yuvConverter != null) {
            yuvConverter.setRenderSize(RenderSettings.width, RenderSettings.height);
        }
        if (yuvSource != null) {
            // With side set, the rotation is mirrored (90 becomes 270) and format 2 is used;
            // otherwise the rotation passes through with format 1.
            if (side) {
                yuvSource.setRotation(360 - rotation);
                yuvSource.setFormat(2);
            } else {
                yuvSource.setRotation(rotation);
                yuvSource.setFormat(1);
            }
            yuvSource.setRenderSize(RenderSettings.sourceWidth, RenderSettings.sourceHeight);
        }
    }
}
