package app.model;

/**
 * Pixelates the frame into blocks of 20 pixels.
 */
public final class MosaicEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec2 block = texelSize * 20.0;\n"
                + "  vec2 uv = (floor(textureCoordinate / block) + 0.5) * block;\n"
                + "  gl_FragColor = texture2D(inputImageTexture0, uv);\n"
                + "}\n";
    }
}
