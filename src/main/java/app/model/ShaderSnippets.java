package app.model;

/**
 * GLSL pieces the makeup shaders paste ahead of their main(): premultiply / unpremultiply, the
 * general blend-then-composite step, and the multiply, screen, hard-light, overlay, soft-light
 * and normal blends. Colours go in unpremultiplied; each blend composites the source over the
 * backdrop (alpha kept) and, by default, gives the result unpremultiplied. Later pieces call
 * earlier ones, so they are pasted in order 1 to 10.
 */
public final class ShaderSnippets {

    public static final ShaderSnippets INSTANCE = new ShaderSnippets();

    private ShaderSnippets() {
    }

    /** vec4 premultiply(vec4): colour times alpha. */
    public static String getSnippet1() {
        return "vec4 premultiply(vec4 s) {\n" +
                "    return vec4(s.rgb * s.a, s.a);\n" +
                "}\n";
    }

    /** vec4 unpremultiply(vec4): colour over alpha; a fully transparent colour stays 0. */
    public static String getSnippet2() {
        return "vec4 unpremultiply(vec4 s) {\n" +
                "    if (s.a <= 0.0) {\n" +
                "        return vec4(0.0);\n" +
                "    }\n" +
                "    return vec4(s.rgb / s.a, s.a);\n" +
                "}\n";
    }

    /**
     * vec4 blendBaseAlpha(vec4 Cb, vec4 Cs, vec3 B): mixes the blended colour B into the source
     * by the backdrop's alpha, then composites source over backdrop. The result is premultiplied
     * when premultiplied is true, else unpremultiplied.
     */
    public final String getSnippet3(boolean premultiplied) {
        return "vec4 blendBaseAlpha(vec4 Cb, vec4 Cs, vec3 B) {\n" +
                "    vec3 mixed = (1.0 - Cb.a) * Cs.rgb + Cb.a * B;\n" +
                "    vec4 result = vec4(mixed * Cs.a + Cb.rgb * Cb.a * (1.0 - Cs.a), Cs.a + Cb.a * (1.0 - Cs.a));\n" +
                (premultiplied ? "    return result;\n" : "    return unpremultiply(result);\n") +
                "}\n";
    }

    /** getSnippet3 with its flag left out (mask bit 1): the unpremultiplied form. */
    public static String getSnippet3$default(ShaderSnippets owner, boolean premultiplied, int mask, Object marker) {
        if ((mask & 1) != 0) {
            premultiplied = false;
        }
        return owner.getSnippet3(premultiplied);
    }

    /** vec4 multiplyBlend(vec4 Cb, vec4 Cs). */
    public static String getSnippet4() {
        return "vec4 multiplyBlend(vec4 Cb, vec4 Cs) {\n" +
                "    return blendBaseAlpha(Cb, Cs, Cb.rgb * Cs.rgb);\n" +
                "}\n";
    }

    /** vec4 screenBlend(vec4 Cb, vec4 Cs). */
    public static String getSnippet5() {
        return "vec4 screenBlend(vec4 Cb, vec4 Cs) {\n" +
                "    return blendBaseAlpha(Cb, Cs, Cb.rgb + Cs.rgb - Cb.rgb * Cs.rgb);\n" +
                "}\n";
    }

    /** vec3 hardLight(vec3 b, vec3 s) and vec4 hardLightBlend(vec4 Cb, vec4 Cs). */
    public static String getSnippet6() {
        return "vec3 hardLight(vec3 b, vec3 s) {\n" +
                "    vec3 s2 = 2.0 * s;\n" +
                "    return mix(b * s2, b + (s2 - 1.0) - b * (s2 - 1.0), step(0.5, s));\n" +
                "}\n" +
                "vec4 hardLightBlend(vec4 Cb, vec4 Cs) {\n" +
                "    return blendBaseAlpha(Cb, Cs, hardLight(Cb.rgb, Cs.rgb));\n" +
                "}\n";
    }

    /** vec4 overlayBlend(vec4 Cb, vec4 Cs): hard light with backdrop and source swapped. */
    public static String getSnippet7() {
        return "vec4 overlayBlend(vec4 Cb, vec4 Cs) {\n" +
                "    return blendBaseAlpha(Cb, Cs, hardLight(Cs.rgb, Cb.rgb));\n" +
                "}\n";
    }

    /** vec3 softLightD(vec3 b): the soft-light curve of the backdrop. */
    public static String getSnippet8() {
        return "vec3 softLightD(vec3 b) {\n" +
                "    return mix(((16.0 * b - 12.0) * b + 4.0) * b, sqrt(b), step(0.25, b));\n" +
                "}\n";
    }

    /** vec4 softLightBlend(vec4 Cb, vec4 Cs). */
    public static String getSnippet9() {
        return "vec4 softLightBlend(vec4 Cb, vec4 Cs) {\n" +
                "    vec3 b = Cb.rgb;\n" +
                "    vec3 s = Cs.rgb;\n" +
                "    vec3 dark = b - (1.0 - 2.0 * s) * b * (1.0 - b);\n" +
                "    vec3 light = b + (2.0 * s - 1.0) * (softLightD(b) - b);\n" +
                "    return blendBaseAlpha(Cb, Cs, mix(dark, light, step(0.5, s)));\n" +
                "}\n";
    }

    /** vec4 normalBlend(vec4 Cb, vec4 Cs): source over backdrop. */
    public static String getSnippet10() {
        return "vec4 normalBlend(vec4 Cb, vec4 Cs) {\n" +
                "    return blendBaseAlpha(Cb, Cs, Cs.rgb);\n" +
                "}\n";
    }

    public final String premultiplySource() {
        return getSnippet1();
    }

    public final String unpremultiplySource() {
        return getSnippet2();
    }
}
