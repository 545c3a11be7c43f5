/*
 * Copies its single input texture to the output unchanged, drawing it over a full-viewport quad
 * whose coordinates and texture are rebound before every draw.
 */
package app.model;

public final class PassThroughFilter extends ShaderFilter {
    /**
     * Corners run bottom-left, bottom-right, top-left, top-right, and texCoords lists the same
     * corners in the range 0 to 1, so the texture origin lands on clip (-1,-1) with no flip.
     */
    private final float[] quadVertices = new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
    private final float[] texCoords = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};

    @Override
    public String getFragmentShader() {
        // language = GLSL
        return "precision highp float;\n" +
                "uniform sampler2D " + ShaderFilter.getTextureUniform() + "0;\n" +
                "varying vec2 " + ShaderFilter.getVaryingTexCoordName() + "0;\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(" + ShaderFilter.getTextureUniform() + "0, " + ShaderFilter.getVaryingTexCoordName() + "0);\n" +
                "    gl_FragColor = color;\n" +
                "}";
    }

    public PassThroughFilter() {
        super(1, 1);
    }

    @Override
    public void onBeforeDraw() {
        super.onBeforeDraw();

        clearCoords();
        addCoords(quadVertices);
        addCoords(texCoords);

        clearTextures();
        addTexture(texture_in);
    }

}
