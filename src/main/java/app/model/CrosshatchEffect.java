package app.model;

/**
 * Shades the frame with crossing pen lines, more of them where it is darker.
 */
public final class CrosshatchEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  float lum = dot(texture2D(inputImageTexture0, textureCoordinate).rgb, vec3(0.299, 0.587, 0.114));\n"
                + "  vec2 p = textureCoordinate / texelSize;\n"
                + "  float ink = 0.0;\n"
                + "  if (lum < 1.0 && mod(p.x + p.y, 10.0) < 1.0) ink = 1.0;\n"
                + "  if (lum < 0.75 && mod(p.x - p.y, 10.0) < 1.0) ink = 1.0;\n"
                + "  if (lum < 0.5 && mod(p.x + p.y - 5.0, 10.0) < 1.0) ink = 1.0;\n"
                + "  if (lum < 0.3 && mod(p.x - p.y - 5.0, 10.0) < 1.0) ink = 1.0;\n"
                + "  gl_FragColor = vec4(vec3(1.0 - ink), 1.0);\n"
                + "}\n";
    }
}
