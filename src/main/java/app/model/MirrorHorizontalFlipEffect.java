package app.model;

/**
 * Flips the frame left to right.
 */
public final class MirrorHorizontalFlipEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(inputImageTexture0, vec2(1.0 - textureCoordinate.x, textureCoordinate.y));\n"
                + "}\n";
    }
}
