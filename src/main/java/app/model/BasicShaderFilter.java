package app.model;

import android.opengl.GLES20;

/**
 * A filter node whose shaders come from the subclass. Shaders that declare texelWidthOffset and
 * texelHeightOffset receive the size of one texel of the input.
 */
public class BasicShaderFilter extends FilterNode {
    private int texelWidthHandle;
    private int texelHeightHandle;

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        texelWidthHandle = GLES20.glGetUniformLocation(programHandle, "texelWidthOffset");
        texelHeightHandle = GLES20.glGetUniformLocation(programHandle, "texelHeightOffset");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        if (getWidth() > 0 && getHeight() > 0) {
            GLES20.glUniform1f(texelWidthHandle, 1f / getWidth());
            GLES20.glUniform1f(texelHeightHandle, 1f / getHeight());
        }
    }
}
