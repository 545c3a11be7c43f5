package app.model;

/**
 * Reflects the upper half of the frame in the lower half as rippling water.
 */
public final class WaterReflectionEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec2 uv = textureCoordinate;\n"
                + "  if (uv.y < 0.5) {\n"
                + "    uv.y = 1.0 - uv.y;\n"
                + "    uv.x += sin(uv.y * 60.0 + time * 4.0) * 0.006;\n"
                + "    gl_FragColor = texture2D(inputImageTexture0, uv) * vec4(0.8, 0.9, 1.0, 1.0);\n"
                + "  } else {\n"
                + "    gl_FragColor = texture2D(inputImageTexture0, uv);\n"
                + "  }\n"
                + "}\n";
    }
}
