/*
 * Two-input texture filter that keeps frame pixels only where a mask bitmap is opaque. On each
 * frame it binds the upstream source to slot 0 and itself to slot 1. It uploads the mask bitmap as
 * a texture on first use or once bitMapChanged is set, then submits the mask and then the frame to
 * the base class. The shader flips the mask vertically and outputs the frame pixel where mask
 * alpha is above zero, and otherwise the mask pixel itself.
 */
package app.model;

import android.graphics.Bitmap;
import android.opengl.GLES20;

public final class MaskRenderer extends TextureFilter {
    /**
     * Set from package code; setting bitMapChanged makes the next frame upload it again.
     */
    Bitmap maskBitmap;
    boolean bitMapChanged;
    private int maskTexture;

    public MaskRenderer() {
        // Two inputs: the upstream frame and this filter's mask.
        super(2);
    }

    @Override
    public final void newTextureReady(int frameBufferTexture, GLTextureSource mLastSource, boolean isNewX) {
        // Re-registers when fewer than two locations exist or the upstream source has changed, so
        // slot 0 keeps tracking the current source.
        if (filterLocations.size() < 2
            || !mLastSource.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(mLastSource, 0);
            registerFilterLocation(this, 1);
        }
        // The old texture is deleted before the new upload so its GL name is not leaked.
        if (maskTexture == 0 || bitMapChanged) {
            if (maskTexture != 0) {
                GLES20.glDeleteTextures(1, new int[] { maskTexture }, 0);
                maskTexture = 0;
            }
            maskTexture = TextureUtils.bitmapToTexture(maskBitmap);
            bitMapChanged = false;
        }
        super.newTextureReady(maskTexture, this, isNewX);
        super.newTextureReady(frameBufferTexture, mLastSource, isNewX);
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (maskTexture != 0) {
            GLES20.glDeleteTextures(1, new int[] { maskTexture }, 0);
            maskTexture = 0;
        }

        // Only destroy recycles the bitmap; releaseFrameBuffer keeps it, so the texture can be
        // rebuilt on the next frame. These GL calls need the GL context current on the calling
        // thread.
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    @Override
    public final void releaseFrameBuffer() {
        super.releaseFrameBuffer();
        if (maskTexture != 0) {
            GLES20.glDeleteTextures(1, new int[] { maskTexture }, 0);
            maskTexture = 0;
        }
    }

    @Override
    public final String getFragmentShader() {
        return " precision lowp float;\n" +
            "uniform sampler2D inputImageTexture0;\n" +
            "uniform sampler2D inputImageTexture1;\n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            " void main() {\n" +
            "  vec2 textCood = textureCoordinate; " +
            " vec2 textCanvas = vec2(textCood.x,1.0 - textCood.y); " +
            "    vec4 originalImage = texture2D(inputImageTexture0, textCood);\n" +
            "     vec4 canvasImage = texture2D(inputImageTexture1,textCanvas);\n" +
            "     \n" +
            "     if (canvasImage.a > 0.0) {\n" +
            "         gl_FragColor = originalImage;\n" +
            "     } else {\n" +
            "         gl_FragColor = canvasImage;\n" +
            "     }\n" +
            " }\n";
    }
}
