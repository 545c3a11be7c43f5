package app.model;

import android.opengl.GLES20;

/**
 * Zooms the input about its centre: a scale below 1 shows the middle part enlarged.
 */
public final class ScaleFilter extends FilterNode {
    private float scale = 1f;
    private int scaleHandle;
    // the picture is drawn inset by these margins inside the render size
    public int paddingLeft;
    public int paddingTop;

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float scale;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(inputImageTexture0, (textureCoordinate - 0.5) * scale + 0.5);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        scaleHandle = GLES20.glGetUniformLocation(programHandle, "scale");
    }

    @Override
    public void drawSub() {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(getBackgroundRed(), getBackgroundGreen(), getBackgroundBlue(), getBackgroundAlpha());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glViewport(paddingLeft, paddingTop, width - 2 * paddingLeft, height - 2 * paddingTop);
        GLES20.glUseProgram(programHandle);
        passShaderValues();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        disableDrawArray();
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(scaleHandle, scale);
    }
}
