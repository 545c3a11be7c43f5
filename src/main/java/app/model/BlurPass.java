package app.model;

import android.opengl.GLES20;

/**
 * One stage of a streak blur: four taps from the pixel along offset, spaced scale texels apart;
 * weightsN holds the RGBA weights of tap N.
 */
public final class BlurPass extends FilterNode {
    public final float[] offset = new float[2];
    public float scale;
    public final float[] weights1 = new float[4];
    public final float[] weights2 = new float[4];
    public final float[] weights3 = new float[4];
    public final float[] weights4 = new float[4];
    private int offsetHandle;
    private int[] weightHandles = new int[4];

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform vec2 offset;\n"
                + "uniform vec4 weights1;\n"
                + "uniform vec4 weights2;\n"
                + "uniform vec4 weights3;\n"
                + "uniform vec4 weights4;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(inputImageTexture0, textureCoordinate) * weights1\n"
                + "      + texture2D(inputImageTexture0, textureCoordinate + offset) * weights2\n"
                + "      + texture2D(inputImageTexture0, textureCoordinate + offset * 2.0) * weights3\n"
                + "      + texture2D(inputImageTexture0, textureCoordinate + offset * 3.0) * weights4;\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        offsetHandle = GLES20.glGetUniformLocation(programHandle, "offset");
        for (int i = 0; i < weightHandles.length; i++) {
            weightHandles[i] = GLES20.glGetUniformLocation(programHandle, "weights" + (i + 1));
        }
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform2f(offsetHandle, offset[0] * scale, offset[1] * scale);
        GLES20.glUniform4fv(weightHandles[0], 1, weights1, 0);
        GLES20.glUniform4fv(weightHandles[1], 1, weights2, 0);
        GLES20.glUniform4fv(weightHandles[2], 1, weights3, 0);
        GLES20.glUniform4fv(weightHandles[3], 1, weights4, 0);
    }
}
