package app.model;

/**
 * Draws the background texture behind a render task, as it is, over the whole target; a
 * {@link GlTextureDrawer} with a plain texture shader that the render thread calls draw on.
 */
final class BackgroundDrawer extends GlTextureDrawer {
    private static final String VERTEX_SHADER =
            "attribute vec4 aVertexCo;\n"
            + "attribute vec2 aTextureCo;\n"
            + "uniform mat4 uVertexMatrix;\n"
            + "uniform mat4 uTextureMatrix;\n"
            + "varying vec2 vTextureCo;\n"
            + "void main() {\n"
            + "    gl_Position = uVertexMatrix * aVertexCo;\n"
            + "    vTextureCo = (uTextureMatrix * vec4(aTextureCo, 0.0, 1.0)).xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTextureCo;\n"
            + "uniform sampler2D uTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(uTexture, vTextureCo);\n"
            + "}\n";

    BackgroundDrawer() {
        super(null, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    void draw(int textureId) {
        onDraw(textureId);
    }
}
