package app.model;

import android.opengl.GLES20;

/**
 * Adds the glow (input 1), coloured by tint, to the image (input 0) scaled by gain, and lowers
 * the result by shadow.
 */
public final class OutputShader extends TextureFilter {
    public final float[] tint = new float[3];
    public final float[] gain = new float[3];
    public final float[] shadow = new float[3];
    private int tintHandle;
    private int gainHandle;
    private int shadowHandle;

    public OutputShader() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform vec3 tint;\n"
                + "uniform vec3 gain;\n"
                + "uniform vec3 shadow;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 image = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec3 glow = texture2D(inputImageTexture1, textureCoordinate).rgb;\n"
                + "  vec3 color = max(image.rgb * gain + glow * tint - shadow, 0.0);\n"
                + "  gl_FragColor = vec4(min(color, 1.0), image.a);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        tintHandle = GLES20.glGetUniformLocation(programHandle, "tint");
        gainHandle = GLES20.glGetUniformLocation(programHandle, "gain");
        shadowHandle = GLES20.glGetUniformLocation(programHandle, "shadow");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform3fv(tintHandle, 1, tint, 0);
        GLES20.glUniform3fv(gainHandle, 1, gain, 0);
        GLES20.glUniform3fv(shadowHandle, 1, shadow, 0);
    }
}
