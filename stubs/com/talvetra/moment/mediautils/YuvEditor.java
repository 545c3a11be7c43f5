package com.talvetra.moment.mediautils;

/** Stand-in for the moment media utils SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class YuvEditor {
    private static final YuvEditor DEFAULT = new YuvEditor();

    public static YuvEditor getDefault() {
        return DEFAULT;
    }

    /**
     * Converts an NV21 frame (a width*height Y plane, then interleaved V/U at half resolution) to
     * 32-bit pixels, four bytes each in the order an ARGB_8888 bitmap keeps them in memory
     * (R, G, B, A), so the result can go straight to Bitmap.copyPixelsFromBuffer.
     */
    public byte[] ConvertNV21ToARGB(byte[] nv21, int width, int height) {
        byte[] out = new byte[width * height * 4];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = Math.max(0, (nv21[y * width + x] & 0xFF) - 16);
                int uvIndex = uvRow + (x & ~1);
                int v = (nv21[uvIndex] & 0xFF) - 128;
                int u = (nv21[uvIndex + 1] & 0xFF) - 128;
                int y1192 = 1192 * luma;
                int r = clamp((y1192 + 1634 * v) >> 10);
                int g = clamp((y1192 - 833 * v - 400 * u) >> 10);
                int b = clamp((y1192 + 2066 * u) >> 10);
                int o = (y * width + x) * 4;
                out[o] = (byte) r;
                out[o + 1] = (byte) g;
                out[o + 2] = (byte) b;
                out[o + 3] = (byte) 0xFF;
            }
        }
        return out;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
