package app.model;

import android.opengl.GLES20;

/**
 * Cross-fades from input 0 to input 1 as animationProgress goes from 0 to 1; while disabled input
 * 0 passes unchanged.
 */
public final class AnimatedBlendFilter extends TextureFilter {
    public boolean enabled;
    public float animationProgress;
    private int enabledHandle;
    private int progressHandle;

    public AnimatedBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform bool enabled;\n"
                + "uniform float animationProgress;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 first = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec4 second = texture2D(inputImageTexture1, textureCoordinate);\n"
                + "  gl_FragColor = enabled ? mix(first, second, clamp(animationProgress, 0.0, 1.0)) : first;\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        enabledHandle = GLES20.glGetUniformLocation(programHandle, "enabled");
        progressHandle = GLES20.glGetUniformLocation(programHandle, "animationProgress");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1i(enabledHandle, enabled ? 1 : 0);
        GLES20.glUniform1f(progressHandle, animationProgress);
    }
}
