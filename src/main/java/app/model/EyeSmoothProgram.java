/*
 * Smooths the eye area by applying a shader only inside two rectangles placed over the eye
 * bounding boxes, weighted by a mask image. The caller sets faceParameter, imagePath and strength,
 * and isEnabled needs both the face and the path. Each frame, onBeforeDraw loads the mask into a
 * texture if needed and builds four corner vertices for each eye, paired with fixed texture
 * coordinates, and passShaderValues sends the strength. Where the mask is non-zero, the shader
 * brightens detail using a 5x5 box blur and mixes the result in by strength times the mask alpha.
 */
package app.model;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;

/**
 * 眼部抛光效果，参数化
 */
public final class EyeSmoothProgram extends ShaderFilter {
    //抛光强度
    public float strength;
    /**
     * Uniform location for strength, looked up once in initShaderHandles.
     */
    private int intensityLocation;

    //调整抛光部位
    private int maskTexture;
    private final String intensityUniform = "intensity";
    public String imagePath = "";
    //纹理坐标
    private final float[] textureCoords = {0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F};
    //需要参与着色计算的人脸参数
    public FaceParameter faceParameter;
    /**
     * Set by the caller after changing imagePath so the existing mask texture is refilled;
     * onBeforeDraw clears it.
     */
    public boolean imageChanged;

    @Override
    public boolean isEnabled() {
        // Enabled only when a face is set and imagePath is non-null and non-empty.
        FaceParameter faceParameter = this.faceParameter;
        if (faceParameter != null) {
            String path = this.imagePath;
            boolean empty;
            if (path != null && path.length() != 0) {
                empty = false;
            } else {
                empty = true;
            }
            if (!empty) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();

        //注册内容精细【抛光】的【强度】为着色计算的参数
        intensityLocation = GLES20.glGetUniformLocation(this.getProgramHandle(), intensityUniform);
    }

    @Override
    public void onBeforeDraw() {
        super.onBeforeDraw();

        //更新当前抛光部位
        if ((maskTexture == 0 || imageChanged) && !TextUtils.isEmpty(imagePath)) {
            FrameHolder frameHolder = new FrameHolder();
            ImageUtils.decodeMMCVImage(frameHolder, imagePath);
            //如果有贴图
            if (maskTexture != 0) {
                // Reuses the existing texture id and replaces its pixels rather than creating a
                // new texture.
                TextureHelper.loadDataToTexture(maskTexture, frameHolder);
            } else {
                //生成贴图ID
                maskTexture = TextureHelper.bitmapToTexture(frameHolder);
            }

            //当前部位图片已经更新过
            imageChanged = false;
        }

        //计算眼睛四个角的坐标
        if (faceParameter == null) {
            // A missing face raises a NullPointerException here, so this draw must happen only
            // while isEnabled holds.
            Check.throwNpe();
        }
        RectF[] eyes = faceParameter.getEyeBoundBox();
        //四个角的位置，用数组显示
        if (eyes == null) {
            // Without eye boxes the method returns before clearing, so the coordinates and
            // textures from the previous frame stay in place.
            return;
        }
        // Needs at least two boxes, left at index 0 and right at index 1; each array lists corners
        // in the order used by textureCoords.
        float[] leftEyeCoord = {
                eyes[0].left, eyes[0].bottom,
                eyes[0].left, eyes[0].top,
                eyes[0].right, eyes[0].bottom,
                eyes[0].right, eyes[0].top
        };

        float[] rightEyeCoord = {
                eyes[1].left, eyes[1].bottom,
                eyes[1].left, eyes[1].top,
                eyes[1].right, eyes[1].bottom,
                eyes[1].right, eyes[1].top
        };

        // Order sets the attribute slots: both eyes' positions first, then the shared texture
        // coordinates; textures go input frame first and mask second, matching sampler suffixes 0
        // and 1.
        clearCoords();
        addCoords(leftEyeCoord);
        addCoords(rightEyeCoord);
        addCoords(textureCoords);
        clearTextures();
        addTexture(texture_in);
        addTexture(maskTexture);
    }

    //着色器计算，动态输入参数
    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(intensityLocation, strength);
    }

    //像素着色器
    @Override
    public String getFragmentShader() {
        String varyingTexCoord1 = getVaryingTexCoordName();
        String varyingTexCoord2 = getVaryingTexCoordName();

        // The loops run t and p over -2 to 2, giving 25 taps, so multiplying by 0.04 is their
        // mean. The result is pushed three times further from the blur and clamped, then max keeps
        // only brightening. For example, colour 0.6 and mean 0.5 give 0.8, and with strength 1 and
        // mask alpha 0.5 the output is 0.7.
        String srcShaderProgram =
                "precision mediump float;\n" +
                        "uniform sampler2D " + getTextureUniform() + "0;\n" +
                        "uniform sampler2D " + getTextureUniform() + "1;\n" +

                        "varying vec2 " + varyingTexCoord1 + "0;\n" +
                        "varying vec2 " + varyingTexCoord2 + "1;\n" +

                        "uniform float intensity;\n" +

                        "void main() {\n" +
                        "    vec4 color = texture2D(" + getTextureUniform() + "0, " + getVaryingTexCoordName() + "0);\n" +
                        "    vec4 maskColor = texture2D(" + getTextureUniform() + "1, " + getVaryingTexCoordName() + "1);\n" +

                        "    vec3 resultColor = color.rgb;\n" +
                        "    float p = 0.0;\n" +
                        "    float t = 0.0;\n" +
                        "    if (maskColor.r > 0.0) {\n" +
                        "        vec2 step1 = vec2(0.00208, 0.0);\n" +
                        "        vec2 step2 = vec2(0.0, 0.00134);\n" +
                        "        vec3 sumColor = vec3(0.0, 0.0, 0.0);\n" +

                        "        for (t = -2.0; t < 2.5; t += 1.0) {\n" +
                        "            for (p = -2.0; p < 2.5; p += 1.0) {\n" +
                        "                sumColor += texture2D(" + getTextureUniform() + "0, " + getVaryingTexCoordName() + "0 + t * step1 + p * step2).rgb;\n" +
                        "            }\n" +
                        "        }\n" +

                        "        sumColor = sumColor * 0.04;\n" +
                        "        sumColor = clamp(sumColor + (color.rgb - sumColor) * 3.0, 0.0, 1.0);\n" +
                        "        sumColor = max(color.rgb, sumColor);\n" +

                        "        resultColor = mix(color.rgb, sumColor, intensity * maskColor.a);\n" +
                        "    }\n" +

                        "    gl_FragColor = vec4(resultColor, 1.0);\n" +
                        "}\n";

        return srcShaderProgram;
    }

    public EyeSmoothProgram() {
        // Passes 2 and 2 to the base constructor.
        super(2, 2);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Deletes the mask texture only if one exists and resets the id, so a later draw would
        // load it again.
        if (maskTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{maskTexture}, 0);
            maskTexture = 0;
        }

        // Clearing the face disables the filter until a new one is assigned.
        faceParameter = null;
    }
}
