/*
 * Fills the inherited textureVertices array with four texture-coordinate buffers, all built from
 * one set of corner values chosen by quarterTurns. On destroy, it deletes the GL texture held in
 * texture_in.
 */
package app.model;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureRotationFilter  extends FilterNode {

    public TextureRotationFilter( int quarterTurns ) {

        super();

        textureVertices = new FloatBuffer[4];

        float minX, minY;
        float maxX, maxY;

        // Cases 0 to 2 swap corners, and any other value, including 3 or a negative, uses the
        // plain 0 to 1 range. Case 0, for example, sets minX to 1 and maxX to 0, which reverses x.
        switch (quarterTurns) {
            case 0:
                minX = 1.0f; minY = 0.0f;
                maxX = 0.0f; maxY = 1.0f;
                break;
            case 1:
                minX = 0.0f; minY = 1.0f;
                maxX = 1.0f; maxY = 0.0f;
                break;
            case 2:
                minX = 1.0f; minY = 1.0f;
                maxX = 0.0f; maxY = 0.0f;
                break;
            default:
                minX = 0.0f; minY = 0.0f;
                maxX = 1.0f; maxY = 1.0f;
                break;
        }

        float[] buffer = new float[] {
                minX, minY,
                maxX, minY,
                minX, maxY,
                maxX, maxY,
        };

        // Eight floats at four bytes each make a 32-byte direct buffer in native order. The Buffer
        // cast binds position(0) to Buffer's method, and the reset makes reads start at the first
        // coordinate.
        textureVertices[0] = ByteBuffer.allocateDirect(buffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[0].put(buffer)).position(0);

        // Uses the same corners with x and y swapped, so the first value of each pair comes from
        // the Y range.
        buffer = new float[] {
                minY, maxX,
                minY, minX,
                maxY, maxX,
                maxY, minX,
        };

        textureVertices[1] = ByteBuffer.allocateDirect(buffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[1].put(buffer)).position(0);

        // Buffer 0's four pairs in reverse order.
        buffer = new float[] {
                maxX, maxY,
                minX, maxY,
                maxX, minY,
                minX, minY,
        };

        textureVertices[2] = ByteBuffer.allocateDirect(buffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[2].put(buffer)).position(0);

        // Buffer 1's four pairs in reverse order.
        buffer = new float[] {
                maxY, minX,
                maxY, maxX,
                minY, minX,
                minY, maxX,
        };

        textureVertices[3] = ByteBuffer.allocateDirect(buffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[3].put(buffer)).position(0);
    }

    @Override
    public void destroy() {
        super.destroy();

        // Zeroing after the delete means a second destroy deletes nothing; like any GL call, it
        // needs the GL context current.
        if (texture_in != 0) {

            GLES20.glDeleteTextures(1, new int[]{texture_in}, 0);
            texture_in = 0;
        }
    }
}
