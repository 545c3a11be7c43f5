/*
 * Loads GLSL source from app assets and builds GLES 2.0 programs from it. createProgramFromAssets
 * reads both files, and linkProgram compiles each source through compileShader and then links
 * them. Every step reports failure as 0, for a null source, a compile error or a link error, and
 * deletes the GL objects it created. Calls must run on a thread with a current GL context.
 */
package app.model;

import android.content.res.Resources;
import android.opengl.GLES20;

import java.io.InputStream;

public enum ShaderUtils {
    /**
     * An enum with no constants cannot be instantiated, so it serves as a holder for static
     * methods.
     */
    ;

    /**
     * Reads the asset in 1024-byte chunks and turns CRLF line endings into LF. It returns null on
     * any exception, and compileShader then returns 0 for that null.
     */
    public static String readAssetAsString(Resources resources, String assetFile) {
        StringBuilder result = new StringBuilder();
        try (InputStream is = resources.getAssets().open(assetFile)) {
            byte[] buffer = new byte[1024];
            int len;
            while (-1 != (len = is.read(buffer))) {
                result.append(new String(buffer, 0, len));
            }
        } catch (Exception e) {
            return null;
        }
        return result.toString().replaceAll("\\r\\n", "\n");
    }

    public static int compileShader(int type, String code) {
        if (code == null) return 0;
        int shaderId = GLES20.glCreateShader(type);
        if (shaderId != 0) {
            GLES20.glShaderSource(shaderId, code);
            GLES20.glCompileShader(shaderId);
            // check compile status
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
            // A status of 0 means compilation failed; the shader is deleted and 0 is returned.
            if (compiled[0] == 0) {
                GLES20.glGetShaderInfoLog(shaderId);
                GLES20.glDeleteShader(shaderId);
                shaderId = 0;
            }
        }
        return shaderId;
    }

    public static int linkProgram(String vertex, String fragment) {
        int programId = 0;
        int vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, vertex);
        // When the vertex shader fails, the fragment source is never compiled.
        if (vertexShaderId == 0) return 0;
        int fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, fragment);
        if (fragmentShaderId == 0) {
            GLES20.glDeleteShader(vertexShaderId);
            return 0;
        }
        // link program
        programId = GLES20.glCreateProgram();
        if (programId != 0) {
            GLES20.glAttachShader(programId, vertexShaderId);
            GLES20.glAttachShader(programId, fragmentShaderId);
            GLES20.glLinkProgram(programId);
            int[] linked = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linked, 0);
            // Any status other than 1 (GL_TRUE) counts as a link failure, and the program is
            // deleted.
            if (linked[0] != 1) {
                GLES20.glGetProgramInfoLog(programId);
                GLES20.glDeleteProgram(programId);
                programId = 0;
            }
        }
        // Both shaders are deleted on every path that reaches here. While they are attached to a
        // live program, GL frees them only once that program is deleted.
        GLES20.glDeleteShader(vertexShaderId);
        GLES20.glDeleteShader(fragmentShaderId);
        return programId;
    }

    public static int createProgramFromAssets(Resources res, String vertexFileName, String fragmentFileName) {
        String vertex   = readAssetAsString(res, vertexFileName);   // read vertex   code
        String fragment = readAssetAsString(res, fragmentFileName); // read fragment code
        int programId   = linkProgram(vertex, fragment);
        return programId;
    }
}
