package app.model;

import android.opengl.GLES20;

/**
 * Lays input 1 over input 0 by its alpha; while disabled input 0 passes unchanged.
 */
public final class TwoInputBlendFilter extends TextureFilter {
    private boolean enabled;
    private int enabledHandle;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public TwoInputBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform bool enabled;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 first = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec4 second = texture2D(inputImageTexture1, textureCoordinate);\n"
                + "  gl_FragColor = enabled ? vec4(mix(first.rgb, second.rgb, second.a), first.a) : first;\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        enabledHandle = GLES20.glGetUniformLocation(programHandle, "enabled");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1i(enabledHandle, enabled ? 1 : 0);
    }
}
