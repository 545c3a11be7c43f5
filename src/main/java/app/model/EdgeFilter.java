package app.model;

import android.opengl.GLES20;

/**
 * Finds the edges of the input by the brightness difference across edgeWidth (in texture
 * coordinates), scaled by strength. maskMode 0 draws the edges dark over the image; any other
 * mode gives white edges on transparent black.
 */
public final class EdgeFilter extends FilterNode {
    public int maskMode;
    private final float edgeWidth;
    private final float strength;
    private int edgeWidthHandle;
    private int strengthHandle;
    private int maskModeHandle;

    public EdgeFilter(float edgeWidth, float strength) {
        this.edgeWidth = edgeWidth;
        this.strength = strength;
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float edgeWidth;\n"
                + "uniform float strength;\n"
                + "uniform int maskMode;\n"
                + "varying vec2 textureCoordinate;\n"
                + "float lum(vec2 uv) {\n"
                + "  return dot(texture2D(inputImageTexture0, uv).rgb, vec3(0.299, 0.587, 0.114));\n"
                + "}\n"
                + "void main() {\n"
                + "  vec2 dx = vec2(edgeWidth, 0.0);\n"
                + "  vec2 dy = vec2(0.0, edgeWidth);\n"
                + "  float edge = clamp(length(vec2(lum(textureCoordinate + dx) - lum(textureCoordinate - dx),\n"
                + "      lum(textureCoordinate + dy) - lum(textureCoordinate - dy))) * strength, 0.0, 1.0);\n"
                + "  vec4 color = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  gl_FragColor = maskMode == 0 ? vec4(color.rgb * (1.0 - edge), color.a) : vec4(vec3(edge), edge);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        edgeWidthHandle = GLES20.glGetUniformLocation(programHandle, "edgeWidth");
        strengthHandle = GLES20.glGetUniformLocation(programHandle, "strength");
        maskModeHandle = GLES20.glGetUniformLocation(programHandle, "maskMode");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(edgeWidthHandle, edgeWidth);
        GLES20.glUniform1f(strengthHandle, strength);
        GLES20.glUniform1i(maskModeHandle, maskMode);
    }
}
