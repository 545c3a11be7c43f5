package app.model;

import android.opengl.GLES20;

/**
 * An offscreen render target: a framebuffer with one colour texture and a depth buffer. Needs a
 * current GL context; the ids are null until setup and after release.
 */
public class FrameBuffer {
    private int width;
    private int height;
    private boolean floatTexture;
    private int[] frameBufferIds;
    private int[] textureIds;
    private int[] depthBufferIds;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public FrameBuffer(int width, int height, boolean floatTexture) {
        this(width, height);
        this.floatTexture = floatTexture;
    }

    public int[] getFrameBufferIds() {
        return frameBufferIds;
    }

    public int[] getTextureIds() {
        return textureIds;
    }

    public void setup(int width, int height) {
        release();
        this.width = width;
        this.height = height;
        frameBufferIds = new int[1];
        textureIds = new int[1];
        depthBufferIds = new int[1];
        GLES20.glGenFramebuffers(1, frameBufferIds, 0);
        GLES20.glGenRenderbuffers(1, depthBufferIds, 0);
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferIds[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                floatTexture ? GLES20.GL_FLOAT : GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureIds[0], 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, depthBufferIds[0]);
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, depthBufferIds[0]);
    }

    public void release() {
        if (frameBufferIds != null) {
            GLES20.glDeleteFramebuffers(1, frameBufferIds, 0);
            frameBufferIds = null;
        }
        if (textureIds != null) {
            GLES20.glDeleteTextures(1, textureIds, 0);
            textureIds = null;
        }
        if (depthBufferIds != null) {
            GLES20.glDeleteRenderbuffers(1, depthBufferIds, 0);
            depthBufferIds = null;
        }
    }
}
