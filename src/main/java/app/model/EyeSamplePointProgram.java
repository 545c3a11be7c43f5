/*
 * Computes one grey level from sample points around the eyes. For each frame, passShaderValues
 * takes index pairs from the face mesh, turns them into image points using the current 104
 * landmarks and uploads them as a flat x,y array. The fragment shader reads the luminance at each
 * point in one half of that array and outputs the third-smallest value as a grey colour. The point
 * count is fixed once in a static block, and the shader array size is built from it.
 */
package app.model;

import android.opengl.GLES20;

import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.FaceTriangulationEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 采样眼睛点
 * 在这些点上对应的图像获取到颜色值，进行最小值融合
 */
public final class EyeSamplePointProgram extends FilterNode {
    /**
     * Uniform names that must match the declarations in fragmentShaderSource.
     */
    private static final String samplePointUniform = "samplePoint";
    private static final String dimensionUniform = "dimension";
    private static final String pointCountUniform = "pointCount";
    private int samplePointLocation;
    private int dimensionLocation;
    /**
     * Number of floats per point in the samplePoint array; the constructor sets it to 2 for x,y
     * pairs.
     */
    private int dimension;
    private int pointCountLocation;

    //眼睛采样点数量
    private static final int eyePointCount;

    static {
        FaceTriangulationEntity trianglesEntity = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_FACE);
        if (trianglesEntity == null) {
            Check.throwNpe();
        }
        short[] eyesSamplePoint = trianglesEntity.getEyesSamplePoint();
        if (eyesSamplePoint == null) {
            Check.throwNpe();
        }
        // getEyesSamplePoint holds index pairs and each pair yields one point from
        // computeEdgeMidpoints, so the point count is half the array length; for example 40
        // indices give 20 points and a 40-float uniform array.
        eyePointCount = eyesSamplePoint.length / 2;
    }

    FaceParameter faceParameter;

    /**
     * Uses the integer part of the y texture coordinate to pick a half of the points, which is
     * pointCount / 2 points per pass. It keeps the three smallest luminances in x, y and z,
     * starting at 1.1, above any luminance, so the first samples always replace them. For example,
     * values 0.5, 0.2, 0.8 and 0.1 end as (0.1, 0.2, 0.5), and the output is 0.5. The weights
     * 0.299, 0.587 and 0.114 are the standard Rec. 601 luma weights.
     */
    private final String fragmentShaderSource =
            "precision mediump float;\n" +
                    "uniform sampler2D inputImageTexture0;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform float samplePoint[" + (eyePointCount * 2) + "];\n" +
                    "uniform int dimension;\n" +
                    "uniform int pointCount;\n" +
                    "void main(){\n" +
                    "  int pointsCountPerPass = pointCount / 2;\n" +
                    "  int passIdx = int(textureCoordinate.y);\n" +
                    "  int indexOffset = passIdx * pointsCountPerPass;\n" +
                    "  vec3 minValues = vec3(1.1);\n" +
                    "  const vec3 lumCoeff = vec3(0.299, 0.587, 0.114);//常量\n" +
                    "    for (int i = indexOffset; i < pointsCountPerPass + indexOffset; i++) {\n" +
                    "        vec2 samplePoint = vec2(samplePoint[dimension * i], samplePoint[dimension * i + 1]);\n" +
                    "        vec4 sampleColor = texture2D(inputImageTexture0, samplePoint);\n" +
                    "        float value = dot(sampleColor.rgb, lumCoeff);\n" +
                    "        if (value < minValues.z) {\n" +
                    "            if (value < minValues.y) {\n" +
                    "                if (value < minValues.x) {\n" +
                    "                    minValues.z = minValues.y;\n" +
                    "                    minValues.y = minValues.x;\n" +
                    "                    minValues.x = value;\n" +
                    "                } else {\n" +
                    "                    minValues.z = minValues.y;\n" +
                    "                    minValues.y = value;\n" +
                    "                  }\n" +
                    "                } else {\n" +
                    "                    minValues.z = value;\n" +
                    "                }\n" +
                    "            }\n" +
                    "        }\n" +
                    "  gl_FragColor = vec4(minValues.z);\n" +
                    "}\n";

    public static final Companion marker = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

    @Override
    public final void initShaderHandles() {
        super.initShaderHandles();
        // Looks up all three uniform locations once the program is linked; passShaderValues needs
        // them.
        samplePointLocation = GLES20.glGetUniformLocation(programHandle, samplePointUniform);
        dimensionLocation = GLES20.glGetUniformLocation(programHandle, dimensionUniform);
        pointCountLocation = GLES20.glGetUniformLocation(programHandle, pointCountUniform);
    }

    @Override
    public final void passShaderValues() {
        super.passShaderValues();
        // Nothing is uploaded without a face or its 104 landmarks, and the uniforms then keep
        // whatever values were set last.
        if (this.faceParameter != null) {
            FaceParameter parameter;
            if (this.faceParameter == null) {
                Check.throwNpe();
            }
            parameter = this.faceParameter;
            if (parameter == null) {
                Check.throwNpe();
            }
            if (parameter.getPointLandMark104() != null) {
                FaceTriangulationEntity trianglesEntity = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_FACE);
                if (trianglesEntity == null) {
                    Check.throwNpe();
                }

                short[] eyesSamplePoint = trianglesEntity.getEyesSamplePoint();
                if (eyesSamplePoint == null) {
                    Check.throwNpe();
                }
                parameter = this.faceParameter;
                if (parameter == null) {
                    Check.throwNpe();
                }
                float[] pointLandMark104 = parameter.getPointLandMark104();
                if (pointLandMark104 == null) {
                    Check.throwNpe();
                }
                // Converts the static index pairs into the current frame's landmark positions,
                // giving dimension floats per point.
                float[] eyesCoord = FaceMesh.computeEdgeMidpoints(eyesSamplePoint, pointLandMark104);
                int pointCount = EyeSamplePointProgram.eyePointCount;
                // pointCount is the total number of points; the shader divides it into two passes.
                GLES20.glUniform1i(pointCountLocation, pointCount);
                GLES20.glUniform1i(dimensionLocation, dimension);
                int samplePointLocation = this.samplePointLocation;
                if (eyesCoord == null) {
                    Check.throwNpe();
                }
                // For a float array uniform, the count is the number of floats, so the whole x,y
                // array fills samplePoint from its first element.
                GLES20.glUniform1fv(samplePointLocation, eyesCoord.length, eyesCoord, 0);
            }
        }
    }

    @NotNull
    @Override
    public final String getFragmentShader() {
        return this.fragmentShaderSource;
    }

    @Override
    public final void onDrawFrame() {
        super.onDrawFrame();
    }

    public EyeSamplePointProgram() {
        // Sets 2 values per point, matching the x,y layout of the coordinates produced by
        // computeEdgeMidpoints.
        this.dimension = 2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defConstructorMarker) {
            this();
        }
    }
}
