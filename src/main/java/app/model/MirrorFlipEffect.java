package app.model;

/**
 * Mirrors the left half of the frame onto the right half.
 */
public final class MirrorFlipEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec2 uv = textureCoordinate;\n"
                + "  uv.x = uv.x > 0.5 ? 1.0 - uv.x : uv.x;\n"
                + "  gl_FragColor = texture2D(inputImageTexture0, uv);\n"
                + "}\n";
    }
}
