package app.model;

/**
 * Bulges the centre of the frame like a fish-eye lens.
 */
public final class FishEyeEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec2 d = textureCoordinate - 0.5;\n"
                + "  float r = length(d);\n"
                + "  vec2 uv = 0.5 + d * (0.6 + 0.8 * r);\n"
                + "  gl_FragColor = texture2D(inputImageTexture0, clamp(uv, 0.0, 1.0));\n"
                + "}\n";
    }
}
