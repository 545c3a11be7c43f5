package app.model;

/**
 * Keeps what is brighter than its surroundings: input 0 less input 1 (a blurred copy), clamped
 * at 0.
 */
public final class Threshold extends TextureFilter {
    public Threshold() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 image = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec4 blurred = texture2D(inputImageTexture1, textureCoordinate);\n"
                + "  gl_FragColor = vec4(max(image.rgb - blurred.rgb, 0.0), 1.0);\n"
                + "}\n";
    }
}
