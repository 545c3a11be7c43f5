/*
 * Copies a pixel buffer into a new ARGB_8888 bitmap whose size comes from the MaskRenderer: its
 * viewport dimensions when a viewport is set, its full width and height otherwise.
 */
package com.dorviria.mcamera.mask;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

final class BitmapCaptureTask implements Runnable {
    final MaskRenderer renderer;
    final ByteBuffer pixels;

    BitmapCaptureTask(MaskRenderer renderer, ByteBuffer pixels) {
        this.renderer = renderer;
        this.pixels = pixels;
    }

    @Override
    public final void run() {
        Bitmap bmp;
        // The bitmap must match the size the buffer was filled for, because copyPixelsFromBuffer
        // reads width*height*4 bytes; for example, a 720x1280 viewport needs 3,686,400 bytes.
        if (renderer.viewport != null) {
            bmp = Bitmap.createBitmap(renderer.viewportWidth, renderer.viewportHeight, Bitmap.Config.ARGB_8888);
        } else {
            bmp = Bitmap.createBitmap(renderer.width, renderer.height, Bitmap.Config.ARGB_8888);
        }

        // Reads from the buffer's current position and throws if fewer bytes remain than the
        // bitmap needs.
        bmp.copyPixelsFromBuffer(pixels);

        if (renderer.bitmapCallback != null) {
            Matrix matrix = new Matrix();
            matrix.postScale(1, -1);
            matrix.postRotate(0);

            if (renderer.viewport != null) {
                Bitmap.createBitmap(bmp, 0, 0, renderer.viewportWidth, renderer.viewportHeight, matrix, true);
            } else {
                Bitmap.createBitmap(bmp, 0, 0, renderer.width, renderer.height, matrix, true);
            }

            BitmapCallback callback = renderer.bitmapCallback;
        }
    }
}
