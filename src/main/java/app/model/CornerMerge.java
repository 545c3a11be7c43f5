package app.model;

/**
 * The brightest of four inputs, channel by channel.
 */
public final class CornerMerge extends TextureFilter {
    public CornerMerge() {
        super(4);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform sampler2D inputImageTexture2;\n"
                + "uniform sampler2D inputImageTexture3;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec3 a = max(texture2D(inputImageTexture0, textureCoordinate).rgb, texture2D(inputImageTexture1, textureCoordinate).rgb);\n"
                + "  vec3 b = max(texture2D(inputImageTexture2, textureCoordinate).rgb, texture2D(inputImageTexture3, textureCoordinate).rgb);\n"
                + "  gl_FragColor = vec4(max(a, b), 1.0);\n"
                + "}\n";
    }
}
