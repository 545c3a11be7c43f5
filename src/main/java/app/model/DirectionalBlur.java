package app.model;

import android.opengl.GLES20;

/**
 * One pass of a separable blur: nine weighted taps along texelOffset, the step between taps in
 * texture coordinates (for example 1/width, 0 for a horizontal pass).
 */
public class DirectionalBlur extends FilterNode {
    public final float[] texelOffset = new float[2];
    private int texelOffsetHandle;

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D " + UNIFORM_TEXTURE0 + ";\n"
                + "uniform vec2 texelOffset;\n"
                + "varying vec2 " + VARYING_TEXTURE_COORD + ";\n"
                + "void main() {\n"
                + "  vec4 sum = texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXTURE_COORD + ") * 0.2270270270;\n"
                + "  sum += texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXTURE_COORD + " + texelOffset * 1.3846153846) * 0.3162162162;\n"
                + "  sum += texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXTURE_COORD + " - texelOffset * 1.3846153846) * 0.3162162162;\n"
                + "  sum += texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXTURE_COORD + " + texelOffset * 3.2307692308) * 0.0702702703;\n"
                + "  sum += texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXTURE_COORD + " - texelOffset * 3.2307692308) * 0.0702702703;\n"
                + "  gl_FragColor = sum;\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        texelOffsetHandle = GLES20.glGetUniformLocation(programHandle, "texelOffset");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform2f(texelOffsetHandle, texelOffset[0], texelOffset[1]);
    }
}
