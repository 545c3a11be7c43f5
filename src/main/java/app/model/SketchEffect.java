package app.model;

/**
 * Draws the frame as a pencil sketch: dark edges on white.
 */
public final class SketchEffect extends EffectFilter {
    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform float time;\n"
                + "uniform vec2 texelSize;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  float l = dot(texture2D(inputImageTexture0, textureCoordinate - texelSize).rgb, vec3(0.299, 0.587, 0.114));\n"
                + "  float r = dot(texture2D(inputImageTexture0, textureCoordinate + texelSize).rgb, vec3(0.299, 0.587, 0.114));\n"
                + "  float u = dot(texture2D(inputImageTexture0, textureCoordinate + vec2(texelSize.x, -texelSize.y)).rgb, vec3(0.299, 0.587, 0.114));\n"
                + "  float d = dot(texture2D(inputImageTexture0, textureCoordinate + vec2(-texelSize.x, texelSize.y)).rgb, vec3(0.299, 0.587, 0.114));\n"
                + "  float edge = length(vec2(l - r, u - d)) * 4.0;\n"
                + "  gl_FragColor = vec4(vec3(1.0 - clamp(edge, 0.0, 1.0)), 1.0);\n"
                + "}\n";
    }
}
