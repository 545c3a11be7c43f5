package app.model;

import android.opengl.GLES20;

/**
 * Scales the red, green and blue of each pixel by its own factor; alpha stays.
 */
public class ColorCurveFilter extends TextureFilter {
    private final float red;
    private final float green;
    private final float blue;
    private int factorsHandle;

    public ColorCurveFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform vec3 factors;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  gl_FragColor = vec4(clamp(color.rgb * factors, 0.0, 1.0), color.a);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        factorsHandle = GLES20.glGetUniformLocation(programHandle, "factors");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform3f(factorsHandle, red, green, blue);
    }
}
