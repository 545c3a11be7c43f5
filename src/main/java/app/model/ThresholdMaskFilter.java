/*
 * Draws the face mesh into a mask whose value rises steeply as a pixel's score, (1 - saturation) *
 * lightness, nears the highest score in the image. The shader uses three textures: the input image
 * on unit 0, a previous mask on unit 1, and a texture on unit 2 whose red channel at one texel is
 * read as the maximum score. preMaskTexture and maxValueTexture must be non-null before a draw.
 * initShaderHandles looks up the uniform locations. drawSub binds the program, uploads the
 * uniforms through passShaderValues and draws the triangles from faceParameter. setStrength feeds
 * the maxIntensity uniform.
 */
package app.model;

import android.opengl.GLES20;

import com.talvetra.doki.media.entity.FaceParameter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThresholdMaskFilter extends FilterNode implements StrengthCallback {
    /**
     * Each of these names must match a uniform declaration in the shader source.
     */
    private static final String thresholdUniformName;
    private static final String scopeUniformName;
    private static final String maxWidthUniformName;
    private static final String maxHeightUniformName;
    private static final String maxIntensityUniformName;
    private static final String preMaskAvailableUniformName;
    public static final ConstructorAccess constructorAccess = new ConstructorAccess((DefaultConstructorMarker) null);
    /**
     * Locations of inputImageTexture1 and inputImageTexture2, stored at indices 0 and 1.
     */
    private int[] inputTextureHandles;
    private int maxIntensityHandle;
    private int scopeHandle;
    private int thresholdHandle;
    /**
     * scope scales the maximum score, and threshold sets where the response curve reaches its
     * floor; the constructor gives both 0.95.
     */
    private float scope;
    private float threshold;
    /**
     * The clamped curve value is raised to the power 0.8 and multiplied by this, which defaults to
     * 0.7. For example, a curve value of 1 gives 0.7.
     */
    private float intensity;
    /**
     * A positive value makes the shader mix in the previous mask: 0.7 of the new value plus 0.15,
     * 0.1 and 0.05 of the previous red, green and blue. It also shifts those three channels into
     * the green, blue and alpha of the output.
     */
    private int preMaskAvailable;
    private int preMaskAvailableHandle;
    GLTextureSource preMaskTexture;
    GLTextureSource maxValueTexture;
    /**
     * (0.5/maxWidth, 0.5/maxHeight) is the center of the first texel when these equal the
     * texture's size in texels. The default of 1 gives (0.5, 0.5).
     */
    private float maxWidth;
    private float maxHeight;
    private int maxWidthHandle;
    private int maxHeightHandle;

    private FloatBuffer faceVertexBuffer;

    private FloatBuffer texCoordBuffer;

    /**
     * These direct buffers are kept across frames, and their capacity is set by the first frame's
     * array lengths. A later frame with longer vertex or texture-coordinate arrays makes put throw
     * BufferOverflowException.
     */
    private ByteBuffer faceVertexBytes;

    private ByteBuffer texCoordBytes;

    private final String fragmentShaderSource;
    /**
     * While this is null, drawSub returns without drawing.
     */
    FaceParameter faceParameter;


    public String getFragmentShader() {
        return fragmentShaderSource;
    }

    /**
     * The texture uniform names use the index plus one, so handles 0 and 1 map to
     * inputImageTexture1 and inputImageTexture2. inputImageTexture0 uses the inherited
     * textureHandle.
     */
    public void initShaderHandles() {
        super.initShaderHandles();
        int i;
        for(i = 0; i < this.inputTextureHandles.length; ++i) {
            this.inputTextureHandles[i] = GLES20.glGetUniformLocation(this.programHandle, "inputImageTexture" + (i + 1));
        }

        this.scopeHandle = GLES20.glGetUniformLocation(this.programHandle, scopeUniformName);
        this.thresholdHandle = GLES20.glGetUniformLocation(this.programHandle, thresholdUniformName);
        this.maxIntensityHandle = GLES20.glGetUniformLocation(this.programHandle, maxIntensityUniformName);
        this.preMaskAvailableHandle = GLES20.glGetUniformLocation(this.programHandle, preMaskAvailableUniformName);
        this.maxWidthHandle = GLES20.glGetUniformLocation(this.programHandle, maxWidthUniformName);
        this.maxHeightHandle = GLES20.glGetUniformLocation(this.programHandle, maxHeightUniformName);
    }

    /**
     * Each sampler uniform gets the number of the texture unit bound just before it: unit 0 for
     * the input, unit 1 for the previous mask and unit 2 for the maximum score. The program must
     * already be in use for these uploads to reach it.
     */
    public void passShaderValues() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texture_in);
        GLES20.glUniform1i(this.textureHandle, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLTextureSource preMask = this.preMaskTexture;
        if (preMask == null) {
            Intrinsics.throwNpe();
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, preMask.getTextOutID());
        GLES20.glUniform1i(this.inputTextureHandles[0], 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLTextureSource maxValue = this.maxValueTexture;
        if (maxValue == null) {
            Intrinsics.throwNpe();
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maxValue.getTextOutID());
        GLES20.glUniform1i(this.inputTextureHandles[1], 2);
        GLES20.glUniform1f(this.maxIntensityHandle, this.intensity);
        GLES20.glUniform1i(this.preMaskAvailableHandle, this.preMaskAvailable);
        GLES20.glUniform1f(this.scopeHandle, this.scope);
        GLES20.glUniform1f(this.thresholdHandle, this.threshold);
        GLES20.glUniform1f(this.maxWidthHandle, this.maxWidth);
        GLES20.glUniform1f(this.maxHeightHandle, this.maxHeight);
    }

    /**
     * Takes effect on the next draw. For example, 0.5 caps the mask at 0.5 before any mixing with
     * the previous mask.
     */
    public void setStrength(float strength) {
        this.intensity = strength;
    }

    @Override
    public void drawSub() {
        // Without face data nothing is drawn and the target is not cleared.
        if (this.faceParameter == null) {
            return;
        } else {
            // The program is made current before passShaderValues so that its uniform uploads land
            // in this program.
            GLES20.glViewport(0, 0, this.width, this.height);
            GLES20.glUseProgram(this.programHandle);
            this.passShaderValues();
            GLES20.glViewport(0, 0, this.getWidth(), this.getHeight());
            GLES20.glClearColor(this.getBackgroundRed(), this.getBackgroundGreen(), this.getBackgroundBlue(), this.getBackgroundAlpha());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            FaceParameter face = this.faceParameter;
            if (face == null) {
                Intrinsics.throwNpe();
            }
            float[][] faceArray2d = face.getFaceArray();
            if (faceArray2d == null) {
                Intrinsics.throwNpe();
            }
            // six floats per triangle: three vertices of two coordinates each
            int triangleCount = faceArray2d[0].length / 6;
            FaceParameter face1 = this.faceParameter;
            if (face1 == null) {
                Intrinsics.throwNpe();
            }
            float[] vertices;
            float faceArray2d1[][];
            faceArray2d1 = face1.getFaceArray();
            if (faceArray2d1 == null) {
                Intrinsics.throwNpe();
            }

            // Row 0 of the face array holds x,y positions and row 1 holds the matching texture
            // coordinates, two floats per vertex in each.
            vertices = faceArray2d1[0];
            FaceParameter face2 = this.faceParameter;
            if (face2 == null) {
                Intrinsics.throwNpe();
            }
            float[][] faceArray2d2 = face2.getFaceArray();
            if (faceArray2d2 == null) {
                Intrinsics.throwNpe();
            }

            float texCoord[] = faceArray2d2[1];
            if (this.faceVertexBytes == null) {
                // The buffer is sized at four bytes per float.
                this.faceVertexBytes = ByteBuffer.allocateDirect(vertices.length * 4);
            }

            ByteBuffer bytes = this.faceVertexBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            ((Buffer) bytes).clear();
            bytes = this.faceVertexBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            ((Buffer) bytes).position(0);
            bytes = this.faceVertexBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            // The byte order must be set before asFloatBuffer, because the float view takes the
            // order at its creation.
            bytes.order(ByteOrder.nativeOrder());
            bytes = this.faceVertexBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            // A new float view over the same bytes is made each frame, so it starts at position 0.
            this.faceVertexBuffer = bytes.asFloatBuffer();
            if (this.faceVertexBuffer == null) {
                Intrinsics.throwNpe();
            }

            faceVertexBuffer.put(vertices);
            if (this.faceVertexBuffer == null) {
                Intrinsics.throwNpe();
            }

            ((Buffer) faceVertexBuffer).position(0);
            if (this.faceVertexBuffer == null) {
                Intrinsics.throwNpe();
            }

            // The buffer was rewound after put, so GL reads from the first vertex.
            GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 0, this.faceVertexBuffer);
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            if (this.texCoordBytes == null) {
                this.texCoordBytes = ByteBuffer.allocateDirect(texCoord.length * 4);
            }

            bytes = this.texCoordBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            ((Buffer) bytes).clear();
            bytes = this.texCoordBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            ((Buffer) bytes).position(0);
            bytes = this.texCoordBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            bytes.order(ByteOrder.nativeOrder());
            bytes = this.texCoordBytes;
            if (bytes == null) {
                Intrinsics.throwNpe();
            }

            this.texCoordBuffer = bytes.asFloatBuffer();
            if (this.texCoordBuffer == null) {
                Intrinsics.throwNpe();
            }

            texCoordBuffer.put(texCoord);
            if (this.texCoordBuffer == null) {
                Intrinsics.throwNpe();
            }

            ((Buffer) texCoordBuffer).position(0);
            if (this.texCoordBuffer == null) {
                Intrinsics.throwNpe();
            }
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
            GLES20.glEnableVertexAttribArray(this.texCoordHandle);
            // Draws three vertices per triangle; for example, 600 position floats give 100
            // triangles and 300 vertices.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, triangleCount * 3);
            this.disableDrawArray();
        }
    }

    public  void onDrawFrame() {
        super.onDrawFrame();
    }

    static {
        thresholdUniformName = "threshold";
        scopeUniformName = "scope";
        maxWidthUniformName = "maxWidth";
        maxHeightUniformName = "maxHeight";
        maxIntensityUniformName = "maxIntensity";
        preMaskAvailableUniformName = "preMaskAvailable";
    }

    public ThresholdMaskFilter() {
        this.inputTextureHandles = new int[2];
        this.scope = 0.95F;
        this.threshold = 0.95F;
        this.intensity = 0.7F;
        this.preMaskAvailable = 1;
        this.maxWidth = 1.0F;
        this.maxHeight = 1.0F;

        // The shader reads the maximum score m from inputImageTexture2 and multiplies it by scope.
        // With minY 0.05 and maxY 1, the exponent reduces to k * (score / m - 1), where k =
        // ln(0.05) / (threshold - 1), about 59.9 for threshold 0.95. A score equal to m gives 1,
        // and a score of 0.95 * m gives 0.05, so the mask climbs from 0.05 to 1 over the top five
        // percent of scores.
        this.fragmentShaderSource = "precision highp float;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "uniform sampler2D inputImageTexture2;\n" +
                "uniform float maxWidth;\n" +
                "uniform float maxHeight;\n" +
                "uniform float scope;\n" +
                "uniform float threshold;\n" +
                "uniform float maxIntensity;\n" +
                "uniform int preMaskAvailable;\n" +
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
                "    }\n" +
                "    void main(){\n" +
                "        const float minY = 0.05;\n" +
                "        const float maxY = 1.0;\n" +
                "        vec4 color = texture2D(inputImageTexture0, textureCoordinate);\n" +
                "        vec4 hsv = vec4(rgb2hsl(color.rgb), color.a);\n" +
                "        float textureValue = (1.0 - hsv.g) * hsv.b;\n" +
                "        vec2 maxValueTextureCoordinate = vec2(0.5/maxWidth, 0.5/maxHeight);\n" +
                "        float maxValue = texture2D(inputImageTexture2, maxValueTextureCoordinate).r;\n" +
                "        maxValue = maxValue * scope;\n" +
                "        float value = pow(2.71828, log(minY / maxY) / (maxValue * (threshold - 1.0)) * textureValue + log(maxY) - log(minY / maxY)/ (threshold - 1.0) );\n" +
                "        value = clamp(value, 0.0, maxY);\n" +
                "        value = pow(value, 0.8)*maxIntensity;\n" +
                "        if (preMaskAvailable > 0) {\n" +
                "            vec4 preValue = texture2D(inputImageTexture1, textureCoordinate);\n" +
                "            value = value*0.7+preValue.r*0.15+preValue.g*0.1+preValue.b*0.05;\n" +
                "            gl_FragColor = vec4(value, preValue.r, preValue.g, preValue.b);\n" +
                "            return;\n" +
                "        }\n" +
                "        gl_FragColor = vec4(value);\n" +
                "}\n" +
                "\n";
    }

    public static final class ConstructorAccess {
        private ConstructorAccess() {
        }

        public ConstructorAccess(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
