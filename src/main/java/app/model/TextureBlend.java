package app.model;

/**
 * Lays input 1 over input 0 by its alpha.
 */
public final class TextureBlend extends TextureFilter {
    public TextureBlend() {
        super(2);
    }

    /**
     * A dirty blend tells its targets that its next output is new.
     */
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 first = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec4 second = texture2D(inputImageTexture1, textureCoordinate);\n"
                + "  gl_FragColor = mix(first, second, second.a);\n"
                + "}\n";
    }
}
