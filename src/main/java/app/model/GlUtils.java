package app.model;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Shader, buffer and texture helpers of the filter chain. All calls need a current GL context.
 */
public final class GlUtils {
    public static final String TAG = "GlUtils";
    public static final int SHORT_SIZE = 2;

    private GlUtils() {
    }

    /**
     * Returns 0 and logs the compiler's message when the source does not compile.
     */
    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Compiles both shaders into a new program; the caller binds attributes and links it.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertexShader == 0 || fragmentShader == 0) {
            throw new RuntimeException("Could not compile shaders.");
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            throw new RuntimeException("Could not create program.");
        }
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    /**
     * Refills the buffer when it holds exactly as many floats, else allocates a new one.
     */
    public static FloatBuffer updateFloatBuffer(FloatBuffer buffer, float[] values) {
        if (buffer == null || buffer.capacity() != values.length) {
            buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        buffer.clear();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    public static ShortBuffer createShortBuffer(short[] values) {
        ShortBuffer buffer = ByteBuffer.allocateDirect(values.length * SHORT_SIZE).order(ByteOrder.nativeOrder()).asShortBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    /**
     * Binds the texture to unit index and points the sampler uniform at that unit.
     */
    public static void bindTexture(int index, int uniformHandle, int texture) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(uniformHandle, index);
    }

    /** A new 4x4 identity matrix. */
    public static float[] createMatrix() {
        float[] matrix = new float[16];
        android.opengl.Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    /** The whole viewport as a triangle strip of x,y pairs: top left, bottom left, top right, bottom right. */
    public static float[] vertexCoordinates() {
        return new float[]{-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f};
    }

    /** The whole texture in the order of vertexCoordinates. */
    public static float[] textureCoordinates() {
        return new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    }
}
