/*
 * Draws the node's framebuffer texture onto the default framebuffer through a viewport scaled from
 * the node's size.
 */
package app.model;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class TextureFilterPass extends FilterNode {

    private float scale = 1.0F;
    private FloatBuffer texCoordBuffer = null;

    protected FrameBuffer fallbackBuffer = null;

    public final void drawScaled() {
        GLES20.glBindFramebuffer(36160, 0);
        // scale starts at 1.0, so the viewport is getWidth by getHeight; a scale of 0.5 on a
        // 720x1280 node would give a 360x640 viewport.
        GLES20.glViewport(0, 0, (int)(scale * (float)getWidth()), (int)(scale * (float)getHeight()));
        GLES20.glUseProgram(this.programHandle);
        GLES20.glClearColor(getBackgroundRed(), getBackgroundGreen(), getBackgroundBlue(), getBackgroundAlpha());
        passShaderValues();

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // Without a framebuffer the method stops after setting the shader values and draws
        // nothing.
        if (glFrameBuffer == null){
            return;
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, glFrameBuffer.getTextureIds()[0]);
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glDrawArrays(5, 0, 4);
    }

    @Override
    public final void destroy() {
        super.destroy();
    }
}
