package app.model;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

/**
 * The head of the streamer's chain for a texture or an image: it draws the texture it was handed
 * (or the bitmap it uploaded) into its own framebuffer and passes that on. setRotation turns the
 * drawing by quarter turns; setFlipMode keeps the mode (1 as is, 2 mirrored) for the stages after.
 */
public class SurfaceFilter extends FilterNode {
    public int flipMode = 1;
    private SurfaceTexture surfaceTexture;
    private int bitmapTexture;

    /** The texture that the surface texture fills; each frame latches the newest image into it. */
    public void setInputTexture(int texture, SurfaceTexture surfaceTexture) {
        deleteBitmapTexture();
        this.texture_in = texture;
        this.surfaceTexture = surfaceTexture;
        markAsDirty();
    }

    /** The surface texture whose newest image the next frame draws; the layer is the streamer's. */
    public void updateTexture(int layer, SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null) {
            this.surfaceTexture = surfaceTexture;
            markAsDirty();
        }
    }

    /** Uploads the bitmap on the GL thread and draws it from then on. */
    public void updateBitmap(Bitmap bitmap) {
        deleteBitmapTexture();
        bitmapTexture = TextureUtils.bitmapToTexture(bitmap);
        texture_in = bitmapTexture;
        markAsDirty();
    }

    public void setRotation(int degrees) {
        curRotation = ((degrees % 360 + 360) % 360) / 90;
    }

    public void setFlipMode(int flipMode) {
        this.flipMode = flipMode;
    }

    @Override
    public void drawFrame() {
        if (surfaceTexture != null && bitmapTexture == 0) {
            surfaceTexture.updateTexImage();
        }
        super.drawFrame();
    }

    private void deleteBitmapTexture() {
        if (bitmapTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{bitmapTexture}, 0);
            bitmapTexture = 0;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        deleteBitmapTexture();
        surfaceTexture = null;
    }
}
