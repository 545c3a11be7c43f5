package app.model;

import android.opengl.GLES20;

/**
 * The weighted sum of four inputs, one weight each.
 */
public final class Merge extends TextureFilter {
    public final float[] weights = new float[4];
    private int weightsHandle;

    public Merge() {
        super(4);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform sampler2D inputImageTexture2;\n"
                + "uniform sampler2D inputImageTexture3;\n"
                + "uniform vec4 weights;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec3 sum = texture2D(inputImageTexture0, textureCoordinate).rgb * weights.x\n"
                + "      + texture2D(inputImageTexture1, textureCoordinate).rgb * weights.y\n"
                + "      + texture2D(inputImageTexture2, textureCoordinate).rgb * weights.z\n"
                + "      + texture2D(inputImageTexture3, textureCoordinate).rgb * weights.w;\n"
                + "  gl_FragColor = vec4(sum, 1.0);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        weightsHandle = GLES20.glGetUniformLocation(programHandle, "weights");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform4fv(weightsHandle, 1, weights, 0);
    }
}
