package app.model;

import android.opengl.GLES20;

/**
 * Shades input 0 by multiplying in input 1, shifted sideways by offset (in texture coordinates),
 * mixed in by strength. While not running input 0 passes unchanged.
 */
public final class ShadingBlend extends TextureFilter {
    public boolean running;
    public float strength;
    public float offset;
    private int runningHandle;
    private int strengthHandle;
    private int offsetHandle;

    public ShadingBlend() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform bool running;\n"
                + "uniform float strength;\n"
                + "uniform float offset;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 base = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec4 shade = texture2D(inputImageTexture1, vec2(fract(textureCoordinate.x + offset), textureCoordinate.y));\n"
                + "  gl_FragColor = running ? vec4(mix(base.rgb, base.rgb * shade.rgb, strength * shade.a), base.a) : base;\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        runningHandle = GLES20.glGetUniformLocation(programHandle, "running");
        strengthHandle = GLES20.glGetUniformLocation(programHandle, "strength");
        offsetHandle = GLES20.glGetUniformLocation(programHandle, "offset");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1i(runningHandle, running ? 1 : 0);
        GLES20.glUniform1f(strengthHandle, strength);
        GLES20.glUniform1f(offsetHandle, offset);
    }
}
