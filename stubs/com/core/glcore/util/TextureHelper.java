package com.core.glcore.util;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import app.model.FrameHolder;

/** Stand-in for the GL camera core SDK (not served by a registry): frames into GL textures. */
public class TextureHelper {


    /** A new RGBA texture holding the frame. */
    public static int bitmapToTexture(FrameHolder holder) {
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        loadDataToTexture(id[0], holder);
        return id[0];
    }

    /** Loads the frame's RGBA pixels into a texture. */
    public static void loadDataToTexture(int texture, FrameHolder holder) {
        bind(texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, holder.mmFrame.width_, holder.mmFrame.height_, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, holder.mmFrame.data_ptr_ == null ? null : ByteBuffer.wrap(holder.mmFrame.data_ptr_));
    }

    /** A new one-channel texture holding the bytes. */
    public static int byteToLuminanceTexture(byte[] data, int width, int height, int alignment) {
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        bind(id[0]);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, alignment);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE,
                GLES20.GL_UNSIGNED_BYTE, data == null ? null : ByteBuffer.wrap(data));
        return id[0];
    }

    /** Loads the bytes into the one-channel texture made by byteToLuminanceTexture. */
    public static void byteToLuminanceTextureBytextureId(int texture, byte[] data, int width, int height) {
        bind(texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE,
                GLES20.GL_UNSIGNED_BYTE, data == null ? null : ByteBuffer.wrap(data));
    }

    private static void bind(int texture) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
