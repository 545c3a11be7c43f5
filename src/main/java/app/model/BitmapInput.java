package app.model;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * An input of a filter group that passes on a bitmap instead of the incoming frame once one is
 * set; until then the frame goes through unchanged. The output keeps the frame's size.
 */
public class BitmapInput extends FilterNode {
    private Bitmap bitmap;
    private boolean bitmapChanged;
    private int bitmapTexture;

    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapChanged = true;
    }

    @Override
    public synchronized void newTextureReady(int texture, GLTextureSource source, boolean newData) {
        // the upload runs here, on the GL thread
        if (bitmapChanged) {
            deleteBitmapTexture();
            bitmapTexture = TextureUtils.bitmapToTexture(bitmap);
            bitmapChanged = false;
            newData = true;
        }
        super.newTextureReady(bitmapTexture != 0 ? bitmapTexture : texture, source, newData);
    }

    private void deleteBitmapTexture() {
        if (bitmapTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{bitmapTexture}, 0);
            bitmapTexture = 0;
        }
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        deleteBitmapTexture();
        // the bitmap stays set, so a later frame uploads it again
        bitmapChanged = bitmap != null;
    }
}
