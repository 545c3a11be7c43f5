package app.model;

import android.opengl.GLES20;

/**
 * Zooms the input about its centre: a scale below 1 shows the middle part enlarged.
 */
public final class ScaleFilter extends FilterNode {
    private float scale = 1f;
    private int scaleHandle;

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
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(scaleHandle, scale);
    }
}
