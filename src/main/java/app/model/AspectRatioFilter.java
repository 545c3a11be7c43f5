/*
 * Center-crops the incoming texture so it fills the output size without stretching.
 * newTextureReady records the source size, swapping width and height for odd rotation indices, and
 * then draws. handleSizeChange turns the source-to-output ratio into cropped texture coordinates,
 * which passShaderValues binds in place of the base coordinates.
 */
package app.model;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class AspectRatioFilter extends FilterNode {
    private float sourceHeight;
    private float sourceWidth;
    private float scaledWidth;
    private float scaledHeight;
    private float scaleX = 1;
    private float scaleY = 1;
    private FloatBuffer cropTexCoordBuffer = null;

    @Override
    public final void newTextureReady(int i, GLTextureSource gLTextureSource, boolean z) {
        if (z) {
            markAsDirty();
        }
        this.texture_in = i;
        setWidth(gLTextureSource.getWidth());
        setHeight(gLTextureSource.getHeight());
        // For odd rotation indices the source sides are swapped, and handleSizeChange likewise
        // swaps which axis gets which inset.
        if (this.curRotation % 2 == 1) {
            this.sourceWidth = (float) gLTextureSource.getHeight();
            this.sourceHeight = (float) gLTextureSource.getWidth();
        } else {
            this.sourceWidth = (float) gLTextureSource.getWidth();
            this.sourceHeight = (float) gLTextureSource.getHeight();
        }
        onDrawFrame();
        // Unlocked only after onDrawFrame returns, once this filter has drawn from the texture.
        gLTextureSource.unlockRenderBuffer();
    }

    @Override
    public final void passShaderValues() {
        // Until handleSizeChange has built the crop buffer, the base class binds its default
        // coordinates.
        if (this.cropTexCoordBuffer != null) {
            this.renderVertices.position(0);
            GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, this.renderVertices);
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            this.cropTexCoordBuffer.position(0);
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 8, this.cropTexCoordBuffer);
            GLES20.glEnableVertexAttribArray(this.texCoordHandle);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, this.texture_in);
            GLES20.glUniform1i(this.textureHandle, 0);
            return;
        }
        super.passShaderValues();
    }

    @Override
    public final void handleSizeChange() {
        int i;
        float[] fArr = new float[8];
        this.textureVertices[this.curRotation].position(0);
        this.textureVertices[this.curRotation].get(fArr);
        // The smaller of the two ratios is kept, so only one axis is cropped. Example: a 200x100
        // source into a 100x100 output gives ratios 2 and 1 and keeps 1, so scaledWidth and
        // scaledHeight are 100, scaleY is 0.5 and scaleX 1; the insets are 0 and 0.25, so with an
        // even rotation x coordinates 0 and 1 become 0.25 and 0.75, showing the middle half. A
        // zero output width or height makes the ratios infinite or NaN.
        float width = (1f * this.sourceWidth) / ((float) getWidth());
        float height = (1f * this.sourceHeight) / ((float) getHeight());
        if (width < height) {
            height = width;
        }
        this.scaledWidth = ((float) getWidth()) * height;
        this.scaledHeight = ((float) getHeight()) * height;
        this.scaleY = this.scaledWidth / this.sourceWidth;
        this.scaleX = this.scaledHeight / this.sourceHeight;
        float f = (1f - this.scaleX) / 2f;
        float f2 = (1f - this.scaleY) / 2f;
        this.cropTexCoordBuffer = ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Each coordinate below 0.5 moves up by its inset and every other one moves down, pulling
        // both edges toward the center; which axis gets f and which gets f2 swaps with rotation
        // parity.
        if (this.curRotation % 2 != 0) {
            for (i = 0; i < 4; i++) {
                float f3 = fArr[i * 2];
                fArr[i * 2] = f3 < 0.5f ? f3 + f : f3 - f;
                int i2 = (i * 2) + 1;
                float f4 = fArr[i2];
                fArr[i2] = f4 < 0.5f ? f4 + f2 : f4 - f2;
            }
        } else {
            for (i = 0; i < 4; i++) {
                float f5 = fArr[i * 2];
                fArr[i * 2] = f5 < 0.5f ? f5 + f2 : f5 - f2;
                int i3 = (i * 2) + 1;
                float f6 = fArr[i3];
                fArr[i3] = f6 < 0.5f ? f6 + f : f6 - f;
            }
        }
        this.cropTexCoordBuffer.position(0);
        this.cropTexCoordBuffer.put(fArr);
        this.cropTexCoordBuffer.position(0);
        super.handleSizeChange();
    }
}
