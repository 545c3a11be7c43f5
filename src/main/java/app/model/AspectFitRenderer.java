/*
 * Draws the texture from a GLTextureSource onto the default framebuffer, narrowing the texture
 * coordinates when a rotation swaps the frame's width and height relative to the node size.
 * newTextureReady stores the texture and sizes and draws at once. handleSizeChange builds
 * textureCoordBuffer, and once it exists passShaderValues uses it instead of the base class's
 * buffers. drawFrame makes preDrawListener's context current, draws, calls the onAfterDraw hook,
 * swaps, then makes postDrawListener's context current, so a subclass sees the drawn frame before
 * it is presented.
 */
package app.model;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class AspectFitRenderer extends FilterNode implements DualCallback {

    /**
     * Size the frame is fitted to, taken from the smaller of the two frame-to-node ratios in
     * handleSizeChange.
     */
    private float viewHeight;
    /**
     * Source frame size after rotation: when curRotation is odd, the source's width and height are
     * swapped.
     */
    private float frameWidth;
    private float frameHeight;
    private float viewWidth;
    /**
     * EGL surfaces set through accept; drawFrame draws into the first one and leaves the second
     * one current.
     */
    public EglCore preDrawListener;
    public EglCore postDrawListener;

    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    /**
     * Stays null until handleSizeChange runs, and passShaderValues falls back to the base class's
     * coordinates until then.
     */
    private FloatBuffer textureCoordBuffer = null;

    @Override
    public final void accept(EglCore p, EglCore q){
        if (p != null)
        preDrawListener = p;

        if (q != null)
        postDrawListener = q;
    }

    // Hook for subclasses, called after each frame has been drawn.
    protected void onAfterDraw(){
    }

    /**
     * Handles the whole frame synchronously, and the source's render buffer is unlocked only after
     * onDrawFrame returns.
     */
    @Override
    public void newTextureReady(int texture_in, GLTextureSource vr, boolean dx) {
        if (dx) {
            markAsDirty();
        }

        this.texture_in = texture_in;
        this.setWidth(vr.getWidth());
        this.setHeight(vr.getHeight());

        // An odd curRotation swaps the source's dimensions, so a 1280x720 source gives frameWidth
        // 720 and frameHeight 1280.
        if (this.curRotation % 2 == 1) {
            this.frameWidth = (float)vr.getHeight();
            this.frameHeight = (float)vr.getWidth();
        } else {
            this.frameWidth = (float)vr.getWidth();
            this.frameHeight = (float)vr.getHeight();
        }

        this.onDrawFrame();
        vr.unlockRenderBuffer();
    }

    @Override
    public void passShaderValues() {
        // Each vertex has two components at an 8-byte stride, and both buffers are rewound to 0 so
        // each attribute starts at the first vertex whatever position earlier reads left.
        if (this.textureCoordBuffer != null) {
            ((Buffer) this.renderVertices).position(0);
            GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, this.renderVertices);
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            ((Buffer) this.textureCoordBuffer).position(0);
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 8, this.textureCoordBuffer);
            GLES20.glEnableVertexAttribArray(this.texCoordHandle);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, this.texture_in);
            GLES20.glUniform1i(this.textureHandle, 0);
        } else {
            super.passShaderValues();
        }
    }

    /**
     * Copies the 8 coordinates for curRotation, then pulls each one toward 0.5. With frame
     * 720x1280 and node size 1280x720, the ratio is min(0.5625, 1.78) = 0.5625 and the view is
     * 720x405. That gives scaleX 1, scaleY about 0.316, widthScaleFactor about 0.342 and
     * heightScaleFactor 0. When frame and node size match, both factors are 0 and the coordinates
     * stay unchanged.
     */
    @Override
    public void handleSizeChange() {
        float[] textureVerticesTmp = new float[8];
        ((Buffer) this.textureVertices[this.curRotation]).position(0);
        this.textureVertices[this.curRotation].get(textureVerticesTmp);
        float widthRatio = 1.0F * this.frameWidth / (float)this.getWidth();
        float heightRatio = 1.0F * this.frameHeight / (float)this.getHeight();
        float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
        this.viewWidth = ratio * (float)this.getWidth();
        this.viewHeight = ratio * (float)this.getHeight();
        this.scaleX = this.viewWidth / this.frameWidth;
        this.scaleY = this.viewHeight / this.frameHeight;
        float widthScaleFactor = (1.0F - this.scaleY) / 2.0F;
        float heightScaleFactor = (1.0F - this.scaleX) / 2.0F;
        this.textureCoordBuffer = ByteBuffer.allocateDirect(textureVerticesTmp.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        int i;
        // For odd rotations widthScaleFactor moves x and heightScaleFactor moves y, and even
        // rotations use the opposite pairing. In the example above, an x of 0 becomes 0.342 and an
        // x of 1 becomes 0.658.
        if (this.curRotation % 2 != 0) {
            for(i = 0; i < 4; ++i) {
                int i2 = i * 2;
                float texCoordX = textureVerticesTmp[i2];
                if (texCoordX < 0.5) {
                    textureVerticesTmp[i2] = texCoordX + widthScaleFactor;
                } else {
                    textureVerticesTmp[i2] = texCoordX - widthScaleFactor;
                }

                ++i2;
                float texCoordY = textureVerticesTmp[i2];
                if (texCoordY < 0.5) {
                    textureVerticesTmp[i2] = texCoordY + heightScaleFactor;
                } else {
                    textureVerticesTmp[i2] = texCoordY - heightScaleFactor;
                }
            }
        } else {
            for(i = 0; i < 4; ++i) {
                int i2 = i * 2;
                float texCoordX = textureVerticesTmp[i2];
                if (texCoordX < 0.5) {
                    textureVerticesTmp[i2] = texCoordX + heightScaleFactor;
                } else {
                    textureVerticesTmp[i2] = texCoordX - heightScaleFactor;
                }

                ++i2;
                float texCoordY = textureVerticesTmp[i2];
                if (texCoordY < 0.5) {
                    textureVerticesTmp[i2] = texCoordY + widthScaleFactor;
                } else {
                    textureVerticesTmp[i2] = texCoordY - widthScaleFactor;
                }
            }
        }

        ((Buffer) this.textureCoordBuffer).position(0);
        this.textureCoordBuffer.put(textureVerticesTmp);
        ((Buffer) this.textureCoordBuffer).position(0);
        super.handleSizeChange();
    }

    @Override
    public void drawFrame() {
        // Nothing is drawn until a non-zero texture has arrived through newTextureReady.
        if (this.texture_in != 0) {
            // Waits for pending GL work in the current context before switching to
            // preDrawListener's context.
            GLES20.glFinish();

            if (preDrawListener != null)
            preDrawListener.makeCurrent();

            // Targets framebuffer 0, the default one, at the full node size.
            GLES20.glBindFramebuffer(36160, 0);
            GLES20.glViewport(0, 0, this.getWidth(), this.getHeight());
            GLES20.glUseProgram(this.programHandle);
            GLES20.glClearColor(this.getBackgroundRed(), this.getBackgroundGreen(), this.getBackgroundBlue(), this.getBackgroundAlpha());
            GLES20.glClear(16384 | 256);
            passShaderValues();
            GLES20.glDrawArrays(5, 0, 4);
            this.disableDrawArray();

            // Runs after drawing and before swapBuffers, so the hook can still read the drawn
            // pixels.
            onAfterDraw();

            if (preDrawListener != null)
            preDrawListener.swapBuffers();
            if (postDrawListener != null)
            postDrawListener.makeCurrent();
        }
    }
}
