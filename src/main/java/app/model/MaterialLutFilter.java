/*
 * Tints a region of the frame toward a target colour through a per-channel lookup table. Callers
 * set the mask path, the LUT path and the public colour, and supply a face through
 * applyFaceParameter and a strength through setStrength; isEnabled needs the face and both paths.
 * onBeforeDraw uploads each image once, then binds three coordinate arrays from the face and the
 * textures in sampler order, and passShaderValues sends intensity and colour. The shader mixes the
 * frame with the looked-up colour by mask red times colour alpha times intensity.
 */
package app.model;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MaterialLutFilter extends ShaderFilter implements FaceParameterListener, StrengthCallback {
    private FaceParameter mFaceParameter;
    private float inputIntensity;

    private int maskTexture;
    public String maskImagePath;

    private int lutTexture;
    public String lutImagePath;

    private int colorHandle;
    /**
     * While colour is all zeros, its alpha of 0 makes the mix factor 0, so the output equals the
     * input until a caller fills it in RGBA order.
     */
    public float[] color = new float[4];

    private final static String intensityName = "intensity";
    private final static String colorName = "color";
    private int intensityHandle;

    public static final Companion Companion = new Companion(null);

    @Override
    public void applyFaceParameter(FaceParameter params) {
        mFaceParameter = params;
    }

    @Override
    public void setStrength(float intensity) {
        inputIntensity = intensity;
    }

    @Override
    public boolean isEnabled() {
        return mFaceParameter != null && !TextUtils.isEmpty(maskImagePath) && !TextUtils.isEmpty(lutImagePath);
    }

    public MaterialLutFilter() {
        super(3, 2);
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        colorHandle = GLES20.glGetUniformLocation(getProgramHandle(), colorName);
        intensityHandle = GLES20.glGetUniformLocation(getProgramHandle(), intensityName);
    }

    @Override
    public void onBeforeDraw() {
        super.onBeforeDraw();
        // Each image is decoded only while its id is 0, so assigning a new path after the first
        // upload has no effect until destroy resets the id.
        if (!TextUtils.isEmpty(maskImagePath) && maskTexture == 0) {
            FrameHolder input = new FrameHolder();
            ImageUtils.decodeMMCVImage(input, maskImagePath);
            maskTexture = TextureHelper.bitmapToTexture(input);
        }
        if (!TextUtils.isEmpty(lutImagePath) && lutTexture == 0) {
            FrameHolder input = new FrameHolder();
            ImageUtils.decodeMMCVImage(input, lutImagePath);
            lutTexture = TextureHelper.bitmapToTexture(input);
        }

        // Assumes mFaceParameter is set, which isEnabled checks; the first three arrays of
        // getFaceArray137 are added in index order.
        clearCoords();
        addCoords(mFaceParameter.getFaceArray137()[0]);
        addCoords(mFaceParameter.getFaceArray137()[1]);
        addCoords(mFaceParameter.getFaceArray137()[2]);

        clearTextures();
        // Binding order sets the sampler indices: input 0, mask 1, lut 2. The shader reads sampler
        // 1 as the weight and sampler 2 as the table.
        addTexture(texture_in);
        addTexture(maskTexture);
        addTexture(lutTexture);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(intensityHandle, inputIntensity);
        GLES20.glUniform4f(colorHandle, color[0], color[1], color[2], color[3]);
    }

    /**
     * Each channel samples the table with x from the target colour and y from the source channel,
     * both mapped to texel centres of a 256-wide table. For example, a target red of 1.0 gives x =
     * 255.5/256, and a source red of 0 gives y = 0.5/256; only the matching channel of each sample
     * is kept.
     */
    @Override
    public String getFragmentShader() {
        // language=GLSL
        return "precision highp float;\n" +
                "uniform sampler2D " + ShaderFilter.getTextureUniform() + "0;\n" +
                "uniform sampler2D " + ShaderFilter.getTextureUniform() + "1;\n" +
                "uniform sampler2D " + ShaderFilter.getTextureUniform() + "2;\n" +
                "uniform vec4 color;\n" +
                "uniform float intensity;\n" +
                "varying vec2 " + ShaderFilter.getVaryingTexCoordName() + "0;\n" +
                "varying vec2 " + ShaderFilter.getVaryingTexCoordName() + "1;\n" +
                "void main(){\n" +
                "\tvec4 backgroundColor = texture2D(inputImageTexture0, " + ShaderFilter.getVaryingTexCoordName() + "0);\n" +
                "\tvec4 materialColor = texture2D(inputImageTexture1, " + ShaderFilter.getVaryingTexCoordName() + "1);\n" +
                "    vec4 srcColor = backgroundColor;\n" +
                "    float factor = materialColor.r * color.a * intensity;\n" +
                "    vec4 lutColor;\n" +
                "    lutColor.r = texture2D(" + ShaderFilter.getTextureUniform() + "2, vec2((color.r * 255.0 + 0.5)/256.0, (srcColor.r * 255.0 + 0.5)/256.0)).r;\n" +
                "    lutColor.g = texture2D(" + ShaderFilter.getTextureUniform() + "2, vec2((color.g * 255.0 + 0.5)/256.0, (srcColor.g * 255.0 + 0.5)/256.0)).g;\n" +
                "    lutColor.b = texture2D(" + ShaderFilter.getTextureUniform() + "2, vec2((color.b * 255.0 + 0.5)/256.0, (srcColor.b * 255.0 + 0.5)/256.0)).b;\n" +
                "    lutColor.a = srcColor.a;\n" +
                "    gl_FragColor = vec4(mix(srcColor.rgb,lutColor.rgb,factor), srcColor.a);\n" +
                "}";
    }

    @Override
    public void destroy() {
        super.destroy();
        // Zeroing the ids lets onBeforeDraw load both images again if the filter is reused.
        if (maskTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{maskTexture}, 0);
            maskTexture = 0;
        }
        if (lutTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lutTexture}, 0);
            lutTexture = 0;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
