/*
 * Finds the highest score, (1 - saturation) * lightness, among colors sampled at face points and
 * writes that single value to every output pixel. The constructor sizes the shader's sample array
 * from the face mesh index count and builds the shader source. initWithGLContext must run once the
 * program exists, to look up the three uniforms. After that, passShaderValues runs on each frame
 * that has a face with 104 landmarks: it derives sample points from the mesh's lips-sample indices
 * and the landmarks, then uploads them. The shader reads each point as an x,y texture coordinate
 * into inputImageTexture0.
 */
package app.model;

import android.opengl.GLES20;

import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.FaceTriangulationEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaceSamplePointFilter extends FilterNode {

    /**
     * These names must match the uniform declarations in the shader source. Otherwise
     * glGetUniformLocation returns -1 and the uploads to that location have no effect.
     */
    private static final String samplePointsUniformName;
    private static final String dimensionUniformName;
    private static final String pointsCountUniformName;

    private int pointCount;

    public static final ConstructorAccess constructorAccess = new ConstructorAccess((DefaultConstructorMarker)null);

    private float[] samplePoints;

    /**
     * Floats per sample point. The shader reads point i from samplePoints[dimension * i] and
     * samplePoints[dimension * i + 1].
     */
    private int dimension = 2;
    private int dimensionHandle;
    private int pointsCountHandle;
    private int samplePointsHandle;
    FaceParameter faceParameter;
    private final String fragmentShaderSource;
    private final int size;


    public void initWithGLContext() {
        super.initWithGLContext();
        this.pointsCountHandle = GLES20.glGetUniformLocation(this.programHandle, pointsCountUniformName);
        this.samplePointsHandle = GLES20.glGetUniformLocation(this.programHandle, samplePointsUniformName);
        this.dimensionHandle = GLES20.glGetUniformLocation(this.programHandle, dimensionUniformName);
    }

    public void passShaderValues() {
        super.passShaderValues();

        // With no face or no landmarks nothing is uploaded, so the uniforms keep whatever values
        // the program last received.
        if (this.faceParameter != null) {
            FaceParameter face = this.faceParameter;
            if (face == null) {
                Intrinsics.throwNpe();
            }

            if (face.getPointLandMark104() != null) {
                FaceTriangulationEntity entity = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_FACE);
                if (entity == null) {
                    Intrinsics.throwNpe();
                }

                short[] lipsSample = entity.getLipsSample();
                if (lipsSample == null) {
                    Intrinsics.throwNpe();
                }

                FaceParameter face1 = this.faceParameter;
                if (face1 == null) {
                    Intrinsics.throwNpe();
                }

                float[] landmarks = face1.getPointLandMark104();
                if (landmarks == null) {
                    Intrinsics.throwNpe();
                }

                this.samplePoints = FaceMesh.computeEdgeMidpoints(lipsSample, landmarks);
                // The count is the number of x,y pairs, so an index array of 40 entries gives 20
                // points, and the shader loop runs that many times.
                this.pointCount = FaceMesh.TRIANGLE_INDICES.length / 2;
                GLES20.glUniform1i(this.pointsCountHandle, this.pointCount);
                GLES20.glUniform1i(this.dimensionHandle, this.dimension);
                float[] points = this.samplePoints;
                if (points == null) {
                    Intrinsics.throwNpe();
                }
                int length = points.length;
                float[] points1 = this.samplePoints;
                if (points1 == null) {
                    Intrinsics.throwNpe();
                }
                // For glUniform1fv the count is in floats, so the whole samplePoints array is sent
                // from offset 0 into the start of the shader array.
                GLES20.glUniform1fv(this.samplePointsHandle, length, points1, 0);
            }
        }
    }

    /**
     * Returns the source built in the constructor, with the sample array length already embedded.
     */
    public  String getFragmentShader() {
        return this.fragmentShaderSource;
    }

    /**
     * Only delegates to the parent draw.
     */
    public  void onDrawFrame() {
        super.onDrawFrame();
    }

    public static final class ConstructorAccess {
        private ConstructorAccess() {
        }

        public ConstructorAccess(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        samplePointsUniformName = "samplePoints";
        dimensionUniformName = "dimension";
        pointsCountUniformName = "pointsCount";
    }

    public FaceSamplePointFilter() {
        super();

        FaceTriangulationEntity entity = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_FACE);
        if (entity == null) {
            Intrinsics.throwNpe();
        }

        short[] indexes = entity.getIndexes();
        if (indexes == null) {
            Intrinsics.throwNpe();
        }

        // The shader array length is fixed here; for example, 300 mesh indexes declare
        // samplePoints[150]. Later uploads cannot change that length.
        size = indexes.length /2;
        // For each point the shader converts the sampled color to hue, saturation and lightness,
        // scores it as (1 - saturation) * lightness and keeps the maximum. A mid gray (0.5, 0.5,
        // 0.5) scores about 0.5, while pure red (1, 0, 0) has lightness 0.5 and saturation 1, so
        // it scores 0.
        this.fragmentShaderSource = "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform int pointsCount;\n" +
                "uniform float samplePoints[" + size + "];\n" +
                "uniform int dimension;\n" +
                "vec3 rgb2hsl(vec3 inputColor) {\n" +
                "        vec3 color = clamp(inputColor,vec3(0.0),vec3(1.0));\n" +
                "        \n" +
                "        //Compute min and max component values\n" +
                "        float MAX = max(color.r, max(color.g, color.b));\n" +
                "        float MIN = min(color.r, min(color.g, color.b));\n" +
                "        \n" +
                "        //Make sure MAX > MIN to avoid division by zero later\n" +
                "        MAX = max(MIN + 1e-6, MAX);\n" +
                "        \n" +
                "        //Compute luminosity\n" +
                "        float l = (MIN + MAX) / 2.0;\n" +
                "        \n" +
                "        //Compute saturation\n" +
                "        float s = (l < 0.5 ? (MAX - MIN) / (MIN + MAX) : (MAX - MIN) / (2.0 - MAX - MIN));\n" +
                "        \n" +
                "        //Compute hue\n" +
                "        float h = (MAX == color.r ? (color.g - color.b) / (MAX - MIN) : (MAX == color.g ? 2.0 + (color.b - color.r) / (MAX - MIN) : 4.0 + (color.r - color.g) / (MAX - MIN)));\n" +
                "        h /= 6.0;\n" +
                "        h = (h < 0.0 ? 1.0 + h : h);\n" +
                "        \n" +
                "        return vec3(h, s, l);\n" +
                "    }" +
                "void main(){\n" +
                "    float maxValue = 0.0;\n" +
                "    for(int i = 0; i < pointsCount; i++) {\n" +
                "        vec2 samplePoint = vec2(samplePoints[dimension * i], samplePoints[dimension * i + 1]);\n" +
                "        vec4 sampleColor = texture2D(inputImageTexture0, samplePoint);\n" +
                "        vec4 sampleHSV = vec4(rgb2hsl(sampleColor.rgb), sampleColor.a);\n" +
                "        float value = (1.0 - sampleHSV.g) * sampleHSV.b;\n" +
                "        maxValue = max(maxValue, value);\n" +
                "    }\n" +
                "\tgl_FragColor = vec4(maxValue);\n" +
                "}\n";
    }
}
