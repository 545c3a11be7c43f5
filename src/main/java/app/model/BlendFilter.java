package app.model;

import android.opengl.GLES20;

/**
 * Shows input 1, with input 0 mixed in by blendValue left of animationProgress (a wipe across
 * the frame). With the defaults the output is input 1.
 */
public final class BlendFilter extends TextureFilter {
    public float animationProgress = 1f;
    public float blendValue;
    private int progressHandle;
    private int blendValueHandle;

    public BlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform float animationProgress;\n"
                + "uniform float blendValue;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 first = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec4 second = texture2D(inputImageTexture1, textureCoordinate);\n"
                + "  gl_FragColor = textureCoordinate.x <= animationProgress ? mix(second, first, blendValue) : second;\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        progressHandle = GLES20.glGetUniformLocation(programHandle, "animationProgress");
        blendValueHandle = GLES20.glGetUniformLocation(programHandle, "blendValue");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(progressHandle, animationProgress);
        GLES20.glUniform1f(blendValueHandle, blendValue);
    }
}
