package com.p1.mobile.share_sdk;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Makes the thumbnail bytes a share carries: a JPEG of the bitmap, scaled down and re-compressed
 * until it fits the 32 KB the WeChat and Weibo apps take.
 */
public final class ThumbCompressor {
    static final int MAX_BYTES = 32 * 1024;
    private static final int MAX_SIDE = 150;

    private ThumbCompressor() {
    }

    /** The thumbnail bytes, or null without a bitmap. */
    public static byte[] compress(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap thumb = bitmap;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        byte[] bytes;
        int quality = 90;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > MAX_BYTES && quality > 0);
        return bytes;
    }
}
