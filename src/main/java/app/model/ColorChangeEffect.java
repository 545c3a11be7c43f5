package app.model;

/**
 * Turns the colours round the hue circle, one turn every three seconds.
 */
public final class ColorChangeEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 c = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  float a = time * 2.0944;\n"
                + "  vec3 k = vec3(0.57735);\n"
                + "  vec3 rotated = c.rgb * cos(a) + cross(k, c.rgb) * sin(a) + k * dot(k, c.rgb) * (1.0 - cos(a));\n"
                + "  gl_FragColor = vec4(clamp(rotated, 0.0, 1.0), c.a);\n"
                + "}\n";
    }
}
